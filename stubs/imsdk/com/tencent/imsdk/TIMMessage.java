// Stand-in for Tencent IM SDK (imsdk needs native libs and IM servers): a text message sent by the logged-in user.
package com.tencent.imsdk;

public class TIMMessage {
    private final TIMConversation conversation;
    private final String text;
    private final String sender = TIMManager.getInstance().getLoginUser();
    private final long timestamp = System.currentTimeMillis() / 1000;

    public TIMMessage(TIMConversation conversation, String text) {
        this.conversation = conversation;
        this.text = text;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderNickname() {
        TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(sender);
        return profile == null ? "" : profile.getNickName();
    }

    public String getText() {
        return text;
    }

    public long timestamp() {
        return timestamp;
    }
}
