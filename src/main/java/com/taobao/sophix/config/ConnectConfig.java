/*
 * Holds process-wide, mutable server connection settings in static fields: a host, the URL scheme
 * string, and a flag that stays true until a host is given directly. setEnv picks the host from a
 * fixed table by index but refuses once any host is already set, while setHost overwrites any host
 * and clears the default flag.
 */
package com.taobao.sophix.config;

import android.text.TextUtils;

import com.taobao.sophix.log.Logger;

/**
 * sophix 服务器连接配置
 */

public class ConnectConfig {

    private static final String[] HOSTS = new String[]{"hotfix-api.aliyuncs.com","pre-hotfix-api.aliyun.com","10.101.84.136"};

    public static String host;

    public static String scheme = "https://";

    public static boolean useDefaultHost;

    static {
        useDefaultHost = true;
    }

    /**
     * 设置sophix服务器环境
     *
     * @param env   环境类型（HOSTS 的下标，0 到 2）
     * @param https 是否使用https协议
     */
    public static void setEnv(int env, boolean https) {
        if (!TextUtils.isEmpty(ConnectConfig.host)) {
            Logger.w("ConnectConfig", "fail to set env because host is already set");
            return;
        }
        // Only indices 0 to 2 are accepted; out-of-range values return silently, leaving host and
        // scheme unchanged and useDefaultHost untouched.
        if (env < 0 || env > 2) {
            return;
        }
        ConnectConfig.host = HOSTS[env];
        updateScheme(https);
    }

    /**
     * sophix服务器地址
     *
     * @param host  服务器地址
     * @param https 是否使用https协议
     */
    public static void setHost(String host, boolean https) {
        if (TextUtils.isEmpty(host)) {
            return;
        }
        ConnectConfig.host = host;

        updateScheme(https);

        // 已指定服务器，不再使用默认服务器
        ConnectConfig.useDefaultHost = false;

        Logger.i("ConnectConfig", "setHost", "host", host, "https", https);

    }

    private static void updateScheme(boolean https) {
        ConnectConfig.scheme = (https ? "https" : "http") + "://";
    }
}
