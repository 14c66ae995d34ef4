// Stand-in for WeChat open SDK (talks to the WeChat app): the API handle.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
