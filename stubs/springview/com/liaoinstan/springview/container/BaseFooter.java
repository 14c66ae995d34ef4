// Stand-in for SpringView (not served): the load-more footer SpringView shows while loading.
package com.liaoinstan.springview.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFooter {
    public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

    public abstract void onPreDrag(View rootView);

    public abstract void onDropAnim(View rootView, int dy);

    public abstract void onLimitDes(View rootView, boolean upORdown);

    public abstract void onStartAnim();

    public abstract void onFinishAnim();
}
