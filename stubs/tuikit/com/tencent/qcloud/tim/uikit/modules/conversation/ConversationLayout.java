// Stand-in for TUIKit (customised IM UI kit, not served): title bar, conversation list and empty view, refreshed as the store changes.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;
    private View emptyView;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            conversationList.getAdapter().notifyDataSetChanged();
            boolean empty = conversationList.getAdapter().getItemCount() == 0;
            conversationList.setVisibility(empty && emptyView != null ? GONE : VISIBLE);
            if (emptyView != null) emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
    };

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(titleBar = new TitleBarLayout(context, null));
        conversationList = new SlideConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void initDefault() {
        refresh.run();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void setEmptyView(View view) {
        if (emptyView != null) removeView(emptyView);
        emptyView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        refresh.run();
    }

    /**
     * TUIKit passes position on to its conversation manager; here position is ignored and the
     * stored row is matched by conversation id instead.
     */
    public void deleteConversation(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().deleteConversation(conversation);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationManagerKit.getInstance().addListener(refresh);
        refresh.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationManagerKit.getInstance().removeListener(refresh);
        super.onDetachedFromWindow();
    }
}
