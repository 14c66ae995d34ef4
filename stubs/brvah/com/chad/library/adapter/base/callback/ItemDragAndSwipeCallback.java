// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): ItemTouchHelper callback moving rows of a BaseItemDraggableAdapter.
package com.chad.library.adapter.base.callback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;

public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {
    private final BaseItemDraggableAdapter adapter;
    private int dragMoveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) { this.adapter = adapter; }

    public int getDragMoveFlags() { return dragMoveFlags; }

    public void setDragMoveFlags(int dragMoveFlags) { this.dragMoveFlags = dragMoveFlags; }

    @Override
    public boolean isLongPressDragEnabled() { return adapter.isItemDraggable(); }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int t = viewHolder.getItemViewType();
        boolean fixed = t == BaseItemDraggableAdapter.HEADER_VIEW || t == BaseItemDraggableAdapter.FOOTER_VIEW || t == BaseItemDraggableAdapter.EMPTY_VIEW;
        // Swipe flags are always 0 and onSwiped is empty, so rows never swipe here, unlike the
        // library callback, which swipes rows once the adapter enables swiping.
        return makeMovementFlags(fixed ? 0 : dragMoveFlags, 0);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) adapter.onItemDragStart(viewHolder);
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return source.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder source, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);
        adapter.onItemDragMoving(source, target);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        adapter.onItemDragEnd(viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) { }
}
