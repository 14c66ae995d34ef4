// Stand-in for TUIKit (customised IM UI kit, not served): sends text messages of one chat into the in-memory store.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.Collections;

public class ChatManagerKit {
    private ChatInfo chatInfo;
    private SendMsgErrorCallBack sendMsgErrorCallBack;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setSendMsgErrorCallBack(SendMsgErrorCallBack callBack) {
        sendMsgErrorCallBack = callBack;
    }

    /**
     * TUIKit hands the send to the IM SDK and reports the result through a callback, but this stub
     * answers at once with true or false.
     */
    public boolean sendMessage(String text) {
        String self = TIMManager.getInstance().getLoginUser();
        if (self == null) {
            if (sendMsgErrorCallBack != null) sendMsgErrorCallBack.sendMsgError(6014);
            return false;
        }
        TIMMessage msg = new TIMMessage(new TIMConversation(chatInfo.getType(), chatInfo.getId()), text);
        ConversationManagerKit.getInstance().addMessage(chatInfo, MessageInfoUtil.TIMMessage2MessageInfo(msg, false));
        if (self.equals(chatInfo.getId())) TUIKitImpl.onNewMessages(Collections.singletonList(msg));
        return true;
    }

    public interface SendMsgErrorCallBack {
        void sendMsgError(int code);
    }
}
