// Stand-in for SpringView (not served): the default load-more footer, a progress spinner.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Shows only a spinner and ignores every drag callback; SpringView's footer also shows hint text.
 */
public class DefaultFooter extends BaseFooter {
    private final Context context;

    public DefaultFooter(Context context) { this.context = context; }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) { return new ProgressBar(context); }

    @Override
    public void onPreDrag(View rootView) { }

    @Override
    public void onDropAnim(View rootView, int dy) { }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) { }

    @Override
    public void onStartAnim() { }

    @Override
    public void onFinishAnim() { }
}
