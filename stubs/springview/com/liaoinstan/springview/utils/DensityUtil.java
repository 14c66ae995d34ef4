// Stand-in for SpringView (not served): dp to pixel conversion.
package com.liaoinstan.springview.utils;

import android.content.res.Resources;

public class DensityUtil {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
