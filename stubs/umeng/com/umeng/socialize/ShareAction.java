// Stand-in for Umeng share (not served): share() answers through the callback and keeps the last share (platform, media, text).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    /** The last share that went through, as the platform would have received it. */
    public static ShareAction last;
    public SHARE_MEDIA platform;
    public BaseMediaObject media;
    public String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        callback.onStart(platform);
        if (!PlatformConfig.isConfigured(platform)) {
            callback.onError(platform, new Throwable("platform " + platform + " is not configured"));
        } else if (media == null && text == null) {
            callback.onError(platform, new Throwable("nothing to share"));
        } else {
            last = this;
            callback.onResult(platform);
        }
    }
}
