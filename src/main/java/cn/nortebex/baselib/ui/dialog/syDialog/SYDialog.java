/*
 * Dialog whose layout, size, position, dim level, animation and cancel behaviour are set through a
 * Builder. Builder.show creates the dialog, inflates the layout and lets the OnBuildListener fill
 * its views. It then configures the window and shows it. Width is a fraction of the screen; height
 * is either pixels or a fraction, and both fall back to wrap content.
 */
package cn.nortebex.baselib.ui.dialog.syDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 通用弹窗：由 Builder 配置布局、位置、宽高比例、背景透明度和动画，show 时回调 OnBuildListener 绑定布局中的控件
 */
public class SYDialog extends Dialog implements IDialog {

    /**
     * Private, so instances come only from Builder.show.
     */
    private SYDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int layoutRes;
        /**
         * The 0.5 dim applies when setWindowBackgroundP is never called.
         */
        private float dimAmount = 0.5f;
        /**
         * 0, the default, means wrap content; a value above 0 is a fraction of screen width, and
         * heightP works the same way for height.
         */
        private float widthP;
        private float heightP;
        /**
         * Height in pixels; when above 0 it takes priority over heightP.
         */
        private int height;
        private int gravity = Gravity.CENTER;
        /**
         * 0 keeps the window's default animations.
         */
        private int animStyle;
        private boolean cancelable = true;
        private boolean cancelableOutSide = true;
        private IDialog.OnBuildListener buildListener;
        private IDialog.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setWindowBackgroundP(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setScreenWidthP(float widthP) {
            this.widthP = widthP;
            return this;
        }

        public Builder setScreenHeightP(float heightP) {
            this.heightP = heightP;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        public Builder setBuildChildListener(IDialog.OnBuildListener buildListener) {
            this.buildListener = buildListener;
            return this;
        }

        public Builder setOnDismissListener(IDialog.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public SYDialog show() {
            final SYDialog dialog = new SYDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated with a null parent, so the root's own layout size is dropped; the window
            // params set below decide the size.
            View view = LayoutInflater.from(context).inflate(layoutRes, null);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelableOutSide);
            if (dismissListener != null) {
                // Wraps the platform callback so the listener receives this SYDialog as an
                // IDialog.
                dialog.setOnDismissListener(d -> dismissListener.onDismiss(dialog));
            }
            if (buildListener != null) {
                // Runs before the window is configured and before show, so the listener can set
                // texts and click handlers on the inflated views.
                buildListener.onBuildChildView(dialog, view, layoutRes);
            }
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own background and shape show
            // through, while dimAmount darkens what lies behind.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setDimAmount(dimAmount);
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            // Example: widthP 0.8 on a 1080 px wide screen gives 864 px; widthP 0 gives wrap
            // content.
            lp.width = widthP > 0 ? (int) (screenWidth * widthP) : WindowManager.LayoutParams.WRAP_CONTENT;
            // Example: with height 0 and heightP 0.5 on a 1920 px tall screen the height is 960
            // px; setHeight(600) gives 600 whatever heightP is.
            lp.height = height > 0 ? height : heightP > 0 ? (int) (screenHeight * heightP) : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialog.show();
            return dialog;
        }
    }
}
