// Stand-in for PictureSelector 2.x (not served): the stand-in hands back the gallery's own files and writes no compressed or cropped copies, so there is no cache to delete.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {
    public static void deleteCacheDirFile(Context context, int type) { }
}
