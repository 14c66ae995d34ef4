// Stand-in for TUIKit (customised IM UI kit, not served): the list of this process's conversations, with a delete menu per row.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

public class ConversationListLayout extends RecyclerView {
    private OnItemClickListener onItemClickListener;
    private int itemAvatarRadius;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Row(parent.getContext());
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ((Row) holder).bind(ConversationManagerKit.getInstance().getConversations().get(position));
            }

            @Override
            public int getItemCount() {
                return ConversationManagerKit.getInstance().getConversations().size();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setItemAvatarRadius(int radius) {
        itemAvatarRadius = radius;
        getAdapter().notifyDataSetChanged();
    }

    private class Row extends ViewHolder {
        private final ConversationIconView icon;
        private final TextView title;
        private final TextView lastMsg;
        private final TextView time;
        private final View content;
        private final View delete;

        Row(Context context) {
            super(new SwipeMenuLayout(context, null));
            itemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            LinearLayout row = new LinearLayout(context);
            icon = new ConversationIconView(context, null);
            icon.setBackgroundColor(Color.LTGRAY);
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(title = new TextView(context));
            texts.addView(lastMsg = new TextView(context));
            row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            row.addView(time = new TextView(context));
            ((ViewGroup) itemView).addView(content = row);
            TextView deleteView = new TextView(context);
            deleteView.setText("删除");
            deleteView.setGravity(Gravity.CENTER);
            deleteView.setBackgroundColor(Color.RED);
            deleteView.setTextColor(Color.WHITE);
            ((ViewGroup) itemView).addView(delete = deleteView, new FrameLayout.LayoutParams(size * 2, LayoutParams.MATCH_PARENT));
        }

        void bind(final ConversationInfo info) {
            itemView.scrollTo(0, 0);
            icon.setRadius(itemAvatarRadius);
            title.setText(info.getTitle());
            MessageInfo msg = info.getLastMessage();
            lastMsg.setText(msg == null ? "" : String.valueOf(msg.getExtra()));
            time.setText(msg == null ? "" : DateTimeUtil.getTimeFormatText(new Date(msg.getMsgTime())));
            content.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(v, getBindingAdapterPosition(), info);
                }
            });
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onDeleteItemClick(v, getBindingAdapterPosition(), info);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);

        void onDeleteItemClick(View view, int position, ConversationInfo conversationInfo);
    }
}
