// Stand-in for TUIKit (customised IM UI kit, not served): a message as the kit shows it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    private final TIMMessage timMessage;

    MessageInfo(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public String getFromUser() {
        return timMessage.getSender();
    }

    public Object getExtra() {
        return timMessage.getText();
    }

    public long getMsgTime() {
        return timMessage.timestamp() * 1000;
    }

    /** Sent by the user logged in now (sender and receiver see the same message). */
    public boolean isSelf() {
        String self = TIMManager.getInstance().getLoginUser();
        return self != null && self.equals(timMessage.getSender());
    }
}
