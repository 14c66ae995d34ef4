// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): adapter whose rows are reordered by dragging through ItemTouchHelper.
package com.chad.library.adapter.base;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private boolean dragEnabled;
    private OnItemDragListener listener;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) { super(layoutResId, data); }

    /**
     * Only sets the flag and ignores the ItemTouchHelper, whereas the library keeps it and starts
     * a drag on a long press of a bound row.
     */
    public void enableDragItem(ItemTouchHelper itemTouchHelper) { dragEnabled = true; }

    public void disableSwipeItem() { }

    public boolean isItemDraggable() { return dragEnabled; }

    public void setOnItemDragListener(OnItemDragListener listener) { this.listener = listener; }

    private int pos(RecyclerView.ViewHolder holder) { return holder.getAdapterPosition() - getHeaderLayoutCount(); }

    public void onItemDragStart(RecyclerView.ViewHolder holder) {
        if (listener != null) listener.onItemDragStart(holder, pos(holder));
    }

    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = pos(source), to = pos(target);
        if (from < to) for (int i = from; i < to; i++) Collections.swap(mData, i, i + 1);
        else for (int i = from; i > to; i--) Collections.swap(mData, i, i - 1);
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        if (listener != null) listener.onItemDragMoving(source, from, target, to);
    }

    public void onItemDragEnd(RecyclerView.ViewHolder holder) {
        if (listener != null) listener.onItemDragEnd(holder, pos(holder));
    }
}
