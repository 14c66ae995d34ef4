// Stand-in for lib_zxing (not served): the scanner screen is never opened, so there is no display setup to do.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) { }
}
