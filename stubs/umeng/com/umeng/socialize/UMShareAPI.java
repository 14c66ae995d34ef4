// Stand-in for Umeng share (not served): third-party login answered locally, as the person authorising would, with the identity a setting names.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The system property "umeng.auth.&lt;PLATFORM&gt;" (e.g. umeng.auth.WEIXIN) names the identity that authorises:
 * "uid|name|gender|iconurl"; the value "not-installed" reports the platform's app as missing (error 2008).
 * Without it the uid is a stable one per device and platform.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (!PlatformConfig.isConfigured(platform)) {
            listener.onError(platform, 2, new Throwable("platform " + platform + " is not configured"));
            return;
        }
        String identity = System.getProperty("umeng.auth." + platform);
        if ("not-installed".equals(identity)) {
            listener.onError(platform, 2, new Throwable("错误码：2008 错误信息：没有安装应用"));
            return;
        }
        Map<String, String> data = new HashMap<>();
        if (identity == null) {
            String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            data.put("uid", UUID.nameUUIDFromBytes((platform + ":" + device).getBytes()).toString().replace("-", ""));
        } else {
            String[] parts = identity.split("\\|", -1);
            String[] keys = {"uid", "name", "gender", "iconurl"};
            for (int i = 0; i < parts.length && i < keys.length; i++) data.put(keys[i], parts[i]);
        }
        listener.onComplete(platform, 2, data);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, 1, null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
