// Stand-in for Umeng share (not served): which platforms have app keys set.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

/**
 * Each setter ignores its keys, unlike Umeng, which keeps them; only the platforms are marked
 * configured.
 */
public class PlatformConfig {
    private static final Set<SHARE_MEDIA> configured = EnumSet.noneOf(SHARE_MEDIA.class);

    public static void setWeixin(String id, String secret) {
        configured.add(SHARE_MEDIA.WEIXIN);
        configured.add(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public static void setQQZone(String id, String key) {
        configured.add(SHARE_MEDIA.QQ);
        configured.add(SHARE_MEDIA.QZONE);
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        configured.add(SHARE_MEDIA.SINA);
    }

    static boolean isConfigured(SHARE_MEDIA platform) {
        return configured.contains(platform);
    }
}
