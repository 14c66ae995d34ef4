// Stand-in for AMap maps (not served for AndroidX): the privacy consent the AMap SDKs require.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean shown;
    private static boolean agreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        shown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        agreed = isAgree;
    }

    public static boolean isPrivacyAgreed() {
        return shown && agreed;
    }
}
