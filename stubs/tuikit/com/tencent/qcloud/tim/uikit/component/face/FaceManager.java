// Stand-in for TUIKit (customised IM UI kit, not served): emoji text; no emoji images here, so the text is shown as is.
package com.tencent.qcloud.tim.uikit.component.face;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public class FaceManager {
    public static void handlerEmojiText(TextView comment, String content, boolean typing) {
        comment.setText(content);
    }

    public static void handlerEmojiText(TextView comment, String content, SpannableStringBuilder builder) {
        comment.setText(builder);
    }
}
