// Stand-in for TUIKit (customised IM UI kit, not served): TIMMessage to MessageInfo.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {
    /**
     * isGroup is ignored here; TUIKit parses the message elements to set type and content.
     */
    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        return new MessageInfo(msg);
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<TIMMessage> msgs, boolean isGroup) {
        if (msgs == null) return null;
        List<MessageInfo> infos = new ArrayList<>();
        for (TIMMessage msg : msgs) {
            infos.add(TIMMessage2MessageInfo(msg, isGroup));
        }
        return infos;
    }
}
