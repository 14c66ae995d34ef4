// Stand-in for TUIKit (customised IM UI kit, not served): a chat screen (title bar, messages, input) over the in-memory store.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final ChatManagerKit chatManager = new ChatManagerKit();

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(titleBar = new TitleBarLayout(context, null));
        addView(messageLayout = new MessageLayout(context, null), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout = new InputLayout(context, null));
    }

    public void initDefault() {
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public boolean sendMessage(String text) {
                boolean sent = chatManager.sendMessage(text);
                messageLayout.scrollToEnd();
                return sent;
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        chatManager.setChatInfo(chatInfo);
        titleBar.setTitle(chatInfo.getChatName());
        messageLayout.setMessages(ConversationManagerKit.getInstance().getMessages(chatInfo.getId()));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    public void exitChat() {
        inputLayout.setMessageHandler(null);
    }
}
