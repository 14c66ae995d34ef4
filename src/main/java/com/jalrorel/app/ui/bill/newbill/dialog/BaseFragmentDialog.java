/*
 * Subclasses supply the layout, fill the inflated view in initView and adjust the window. A caller
 * must call setActivity before showDialog, because showing goes through that activity's fragment
 * manager. In onStart the subclass's setDialogConfigure runs before the two cancel flags are
 * applied, and setWindowConfigure runs after the background and animation are set, so a subclass
 * can override both. Dismiss and confirm callbacks are stored here and relayed to whoever
 * registered them.
 */
package com.jalrorel.app.ui.bill.newbill.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 弹窗基类：子类给出布局、初始化视图、窗口位置大小和是否可取消，setActivity 后 showDialog 显示。
 */
public abstract class BaseFragmentDialog extends DialogFragment {

    private FragmentActivity activity;
    private boolean canceledOnTouchOutside = true;
    private boolean canceledOnBack = true;
    private DialogInterface.OnDismissListener onDismissListener;
    private Runnable onConfirmListener;
    private Function1<Integer, Unit> uiActive;

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void setDialogConfigure();

    protected abstract void setWindowConfigure(Window win);

    protected int getStyleAnimations() {
        return 0;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void showDialog(String tag) {
        // Skips the call when the fragment is already added, so a repeated call shows one dialog;
        // with no activity set, showing throws a NullPointerException.
        if (!isAdded()) show(activity.getSupportFragmentManager(), tag);
    }

    public void closeDialog() {
        // dismissAllowingStateLoss still closes the dialog after the activity has saved its state,
        // where a plain dismiss can throw.
        if (isAdded()) dismissAllowingStateLoss();
    }

    public boolean isShow() {
        Dialog dialog = getDialog();
        // While no dialog exists getDialog is null, so this returns false.
        return dialog != null && dialog.isShowing();
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public boolean isCanceledOnBack() {
        return canceledOnBack;
    }

    public void setCanceledOnBack(boolean canceledOnBack) {
        this.canceledOnBack = canceledOnBack;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnConfirmListener(Runnable onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Subclasses call this on confirmation; without a listener it does nothing.
     */
    protected void confirm() {
        if (onConfirmListener != null) onConfirmListener.run();
    }

    public void setUiActive(Function1<Integer, Unit> uiActive) {
        this.uiActive = uiActive;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogConfigure();
        setCancelable(canceledOnBack);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window win = dialog.getWindow();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero means no custom animation; a subclass returns a style resource to enable one.
        if (getStyleAnimations() != 0) win.setWindowAnimations(getStyleAnimations());
        setWindowConfigure(win);
        // Writing the attributes back applies changes that a subclass made to that object in
        // place.
        win.setAttributes(win.getAttributes());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Relayed after super, so the fragment's own dismiss handling has already run.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }
}
