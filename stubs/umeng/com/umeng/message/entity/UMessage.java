// Stand-in for Umeng push (needs native libs and Umeng servers): a push message.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public String custom;
    public String url;
    public String activity;
    public String after_open;
    public Map<String, String> extra = new HashMap<>();
}
