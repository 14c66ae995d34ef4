// Stand-in for TUIKit (customised IM UI kit, not served): the conversations and messages of this process, in memory, per logged-in user.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Each user (the IM login) sees their own conversations; a one-to-one message is delivered to the peer's too. */
public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    /** owner → conversations, newest first */
    private final Map<String, List<ConversationInfo>> conversations = new HashMap<>();
    /** owner + "/" + peer → messages */
    private final Map<String, List<MessageInfo>> messages = new HashMap<>();
    private final List<Runnable> listeners = new ArrayList<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public List<ConversationInfo> getConversations() {
        return conversations(owner());
    }

    public List<MessageInfo> getMessages(String id) {
        return messages(owner(), id);
    }

    public void addMessage(ChatInfo chat, MessageInfo msg) {
        String self = owner();
        add(self, chat.getId(), chat.getChatName(), chat.getType() == TIMConversationType.Group, msg);
        if (chat.getType() == TIMConversationType.C2C && !self.isEmpty() && !self.equals(chat.getId())) {
            TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(self);
            add(chat.getId(), self, profile == null || profile.getNickName().isEmpty() ? self : profile.getNickName(), false, msg);
        }
        notifyChanged();
    }

    private void add(String owner, String peer, String title, boolean group, MessageInfo msg) {
        ConversationInfo info = find(owner, peer);
        if (info == null) {
            info = new ConversationInfo();
            info.setId(peer);
            info.setTitle(title);
            info.setGroup(group);
        } else {
            conversations(owner).remove(info);
        }
        info.setLastMessage(msg);
        conversations(owner).add(0, info);
        messages(owner, peer).add(msg);
    }

    public void deleteMessage(MessageInfo msg) {
        String id = msg.isSelf() ? msg.getTimMessage().getConversation().getPeer() : msg.getFromUser();
        List<MessageInfo> list = getMessages(id);
        list.remove(msg);
        ConversationInfo info = find(owner(), id);
        if (info != null) info.setLastMessage(list.isEmpty() ? null : list.get(list.size() - 1));
        notifyChanged();
    }

    public void deleteConversation(ConversationInfo conversation) {
        ConversationInfo info = find(owner(), conversation.getId());
        getConversations().remove(info);
        messages.remove(owner() + "/" + conversation.getId());
        notifyChanged();
    }

    public void clear() {
        conversations.clear();
        messages.clear();
        notifyChanged();
    }

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private static String owner() {
        String self = TIMManager.getInstance().getLoginUser();
        return self == null ? "" : self;
    }

    private List<ConversationInfo> conversations(String owner) {
        List<ConversationInfo> list = conversations.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(owner, list);
        }
        return list;
    }

    private List<MessageInfo> messages(String owner, String peer) {
        List<MessageInfo> list = messages.get(owner + "/" + peer);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(owner + "/" + peer, list);
        }
        return list;
    }

    private ConversationInfo find(String owner, String id) {
        for (ConversationInfo info : conversations(owner)) {
            if (info.getId().equals(id)) return info;
        }
        return null;
    }

    private void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
    }
}
