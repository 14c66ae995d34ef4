// Stand-in for Tencent IM SDK (imsdk needs native libs and IM servers): conversation kinds.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
