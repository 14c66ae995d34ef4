// Stand-in for IndexableRecyclerView (not served): a list grouped under index letters (pinyin initials), with header rows and a letter bar that scrolls to a group.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    private static final int TITLE = Integer.MAX_VALUE, CONTENT = Integer.MAX_VALUE - 1;
    private final RecyclerView recycler;
    private final LinearLayout bar;
    private TextView overlay;
    private IndexableAdapter adapter;
    private final List<IndexableHeaderAdapter> headers = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>();

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recycler = new RecyclerView(context);
        recycler.setAdapter(new Rows());
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public RecyclerView.LayoutManager getLayoutManager() { return recycler.getLayoutManager(); }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) { recycler.setLayoutManager(layoutManager); }

    public IndexableAdapter getAdapter() { return adapter; }

    public void setAdapter(IndexableAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        refresh();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter header) {
        header.layout = this;
        headers.add(header);
        refresh();
    }

    public void setOverlayStyle_Center() {
        overlay = new TextView(getContext());
        overlay.setTextSize(40);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @SuppressWarnings("unchecked")
    void refresh() {
        rows.clear();
        for (IndexableHeaderAdapter h : headers) {
            if (h.indexTitle != null) rows.add(new Object[]{TITLE, h.index, h.indexTitle});
            for (Object item : h.datas) rows.add(new Object[]{h.getItemViewType(), h.index, item, h});
        }
        if (adapter != null && adapter.datas != null) {
            Transliterator pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            List<Object[]> items = new ArrayList<>();
            for (int i = 0; i < adapter.datas.size(); i++) {
                IndexableEntity e = (IndexableEntity) adapter.datas.get(i);
                String py = pinyin.transliterate(e.getFieldIndexBy()).toUpperCase();
                e.setFieldPinyinIndexBy(py);
                String letter = py.isEmpty() || py.charAt(0) < 'A' || py.charAt(0) > 'Z' ? "#" : py.substring(0, 1);
                items.add(new Object[]{CONTENT, letter, e, i, py});
            }
            Collections.sort(items, new Comparator<Object[]>() {
                @Override
                public int compare(Object[] a, Object[] b) {
                    int hash = Boolean.compare(a[1].equals("#"), b[1].equals("#"));
                    return hash != 0 ? hash : ((String) a[4]).compareTo((String) b[4]);
                }
            });
            String last = null;
            for (Object[] item : items) {
                if (!item[1].equals(last)) rows.add(new Object[]{TITLE, item[1], item[1]});
                last = (String) item[1];
                rows.add(item);
            }
        }
        bar.removeAllViews();
        for (int i = 0; i < rows.size(); i++) {
            final String index = (String) rows.get(i)[1];
            final int position = i;
            if (i > 0 && index.equals(rows.get(i - 1)[1])) continue;
            TextView letter = new TextView(getContext());
            letter.setText(index);
            // A letter here responds only to a tap, while the library's index bar also follows a
            // finger dragged along it.
            letter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    if (overlay != null) {
                        overlay.setText(index);
                        overlay.setVisibility(VISIBLE);
                        overlay.postDelayed(new Runnable() {
                            @Override
                            public void run() { overlay.setVisibility(GONE); }
                        }, 500);
                    }
                }
            });
            bar.addView(letter);
        }
        recycler.getAdapter().notifyDataSetChanged();
    }

    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() { return rows.size(); }

        @Override
        public int getItemViewType(int position) { return (Integer) rows.get(position)[0]; }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TITLE) return adapter.onCreateTitleViewHolder(parent);
            if (viewType == CONTENT) return adapter.onCreateContentViewHolder(parent);
            for (IndexableHeaderAdapter h : headers) if (h.getItemViewType() == viewType) return h.onCreateContentViewHolder(parent);
            return null;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Object[] row = rows.get(position);
            if ((Integer) row[0] == TITLE) adapter.onBindTitleViewHolder(holder, (String) row[2]);
            else if (row.length == 4) ((IndexableHeaderAdapter) row[3]).onBindContentViewHolder(holder, row[2]);
            else {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row[2]);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapter.listener != null) adapter.listener.onItemClick(v, (Integer) row[3], holder.getAdapterPosition(), row[2]);
                    }
                });
            }
        }
    }
}
