// Stand-in for TUIKit (customised IM UI kit, not served): a message as the kit shows it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    private final TIMMessage timMessage;
    private final boolean self;

    MessageInfo(TIMMessage timMessage, boolean self) {
        this.timMessage = timMessage;
        this.self = self;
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

    public boolean isSelf() {
        return self;
    }
}
