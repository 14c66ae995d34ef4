// Stand-in for hongyang FlowLayout (not served): a FlowLayout filled with one view per item of its TagAdapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;

    public TagFlowLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public TagAdapter getAdapter() { return adapter; }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) addView(adapter.getView(this, i, adapter.getItem(i)));
    }
}
