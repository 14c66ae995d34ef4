/*
 * Minimal dialog abstraction exposing dismissal and its Context, plus nested callbacks for clicks,
 * for building a child view from a layout resource, and for dismissal.
 */
package cn.nortebex.baselib.ui.dialog.syDialog;

import android.content.Context;
import android.view.View;

public interface IDialog {

    void  dismiss();

    Context getContext();

    interface OnClickListener {
        void onClick(IDialog dialog);
    }

    interface OnBuildListener {
        void onBuildChildView(IDialog dialog, View view, int layoutRes);
    }

    interface OnDismissListener {
        void onDismiss(IDialog dialog);
    }
}
