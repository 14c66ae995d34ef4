/*
 * Converts between dp, sp and pixel sizes and reads screen dimensions, using the resources and
 * display metrics of the application context taken from MyApplication.INSTANCE.
 */
package com.jalrorel.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.jalrorel.app.MyApplication;

public class UiUtils {

    public static Context getContext() {
        return MyApplication.INSTANCE.getApplicationContext();
    }

    public static Resources getResource() {
        return getContext().getResources();
    }


    public static int screenMin;
    public static int screenMax;

    /**
     * Adding 0.5 before the int cast rounds to the nearest value for positive inputs: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dip2Px(int dp) {
        float density = getResource().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int px2dip(int px) {
        float density = getResource().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static int sp2px(int sp) {
        // Unlike dip2Px, applyDimension also applies the user's font scale, so 10 sp at density 2
        // with font scale 1.5 gives 30 px.
        float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResource().getDisplayMetrics());
        return (int) (value + 0.5f);
    }

    public static int getScreenWidth() {
        return getResource().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getResource().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕尺寸
     */
    public static int getMetricsScreenHeight() {
        // getRealMetrics reports the full display height, which can be larger than getScreenHeight
        // when system bars are left out of the app's display metrics.
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);

        return metrics.heightPixels;
    }
}
