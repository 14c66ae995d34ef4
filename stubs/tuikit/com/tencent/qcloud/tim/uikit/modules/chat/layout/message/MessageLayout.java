// Stand-in for TUIKit (customised IM UI kit, not served): the message list of one chat, with copy/delete on long press.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int avatarRadius;
    private int avatarResId;
    private final GradientDrawable leftBubble = new GradientDrawable();

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftBubble.setColor(Color.WHITE);
        leftBubble.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Row(parent.getContext());
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ((Row) holder).bind(messages.get(position));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setMessages(List<MessageInfo> messages) {
        this.messages = messages;
        scrollToEnd();
    }

    public void scrollToEnd() {
        getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) scrollToPosition(messages.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        getAdapter().notifyDataSetChanged();
    }

    public void setAvatar(int resId) {
        avatarResId = resId;
        getAdapter().notifyDataSetChanged();
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public void showItemPopMenu(int index, final MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("复制");
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if ("复制".contentEquals(item.getTitle())) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
                } else {
                    ConversationManagerKit.getInstance().deleteMessage(messageInfo);
                    getAdapter().notifyDataSetChanged();
                }
                return true;
            }
        });
        menu.show();
    }

    private class Row extends ViewHolder {
        private final ConversationIconView avatar;
        private final TextView text;

        Row(Context context) {
            super(new LinearLayout(context));
            itemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            avatar = new ConversationIconView(context, null);
            avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            text = new TextView(context);
        }

        void bind(final MessageInfo info) {
            LinearLayout row = (LinearLayout) itemView;
            row.removeAllViews();
            row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            text.setText(String.valueOf(info.getExtra()));
            if (info.isSelf()) {
                text.setBackgroundColor(Color.GREEN);
                row.addView(text);
                row.addView(avatar);
            } else {
                text.setBackground(leftBubble.getConstantState().newDrawable());
                row.addView(avatar);
                row.addView(text);
            }
            avatar.setDefaultImageResId(avatarResId);
            avatar.setRadius(avatarRadius);
            avatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, getBindingAdapterPosition() + 1, info);
                }
            });
            text.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, getBindingAdapterPosition() + 1, info);
                    return true;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }
}
