// Stand-in for Umeng share (not served): WeChat mini program build type.
package com.umeng.socialize;

public class Config {
    public static int MINITYPE = 0;

    public static void setMiniTest() {
        MINITYPE = 1;
    }

    public static void setMiniPreView() {
        MINITYPE = 2;
    }
}
