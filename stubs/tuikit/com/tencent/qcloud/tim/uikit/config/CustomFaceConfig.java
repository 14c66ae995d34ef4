// Stand-in for TUIKit (customised IM UI kit, not served): custom emoji configuration (none here).
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
