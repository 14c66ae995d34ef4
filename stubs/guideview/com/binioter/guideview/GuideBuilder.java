// Stand-in for GuideView (not served): collects the target view, mask settings and components of a Guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    View target;
    int alpha = 150, corner, padding;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    public GuideBuilder setTargetView(View v) {
        target = v;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    /**
     * The id is ignored, so dismissal has no exit animation here, unlike GuideView, which plays
     * that animation when the mask goes.
     */
    public GuideBuilder setExitAnimationId(int id) { return this; }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() { return new Guide(this); }
}
