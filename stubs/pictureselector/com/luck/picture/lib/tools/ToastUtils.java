// Stand-in for PictureSelector 2.x (not served): short toast.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void s(Context context, String s) { Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_SHORT).show(); }
}
