// Stand-in for TUIKit (customised IM UI kit, not served): general configuration (defaults only).
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
