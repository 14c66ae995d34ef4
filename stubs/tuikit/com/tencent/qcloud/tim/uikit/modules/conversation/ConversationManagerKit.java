// Stand-in for TUIKit (customised IM UI kit, not served): the conversations and messages of this process, in memory.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final Map<String, List<MessageInfo>> messages = new HashMap<>();
    private final List<Runnable> listeners = new ArrayList<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public List<ConversationInfo> getConversations() {
        return conversations;
    }

    public List<MessageInfo> getMessages(String id) {
        List<MessageInfo> list = messages.get(id);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(id, list);
        }
        return list;
    }

    public void addMessage(ChatInfo chat, MessageInfo msg) {
        ConversationInfo info = find(chat.getId());
        if (info == null) {
            info = new ConversationInfo();
            info.setId(chat.getId());
            info.setTitle(chat.getChatName());
            info.setGroup(chat.getType() == TIMConversationType.Group);
        } else {
            conversations.remove(info);
        }
        info.setLastMessage(msg);
        conversations.add(0, info);
        getMessages(chat.getId()).add(msg);
        notifyChanged();
    }

    public void deleteMessage(MessageInfo msg) {
        String id = msg.getTimMessage().getConversation().getPeer();
        List<MessageInfo> list = getMessages(id);
        list.remove(msg);
        ConversationInfo info = find(id);
        if (info != null) info.setLastMessage(list.isEmpty() ? null : list.get(list.size() - 1));
        notifyChanged();
    }

    public void deleteConversation(ConversationInfo conversation) {
        ConversationInfo info = find(conversation.getId());
        conversations.remove(info);
        messages.remove(conversation.getId());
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

    private ConversationInfo find(String id) {
        for (ConversationInfo info : conversations) {
            if (info.getId().equals(id)) return info;
        }
        return null;
    }

    private void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
    }
}
