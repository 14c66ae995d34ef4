// Stand-in for Umeng common SDK (needs Umeng servers): holds the context set by UMConfigure.init.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    public static Context mContext;
}
