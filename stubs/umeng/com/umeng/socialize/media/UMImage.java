// Stand-in for Umeng share (not served): an image to share, by URL or bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        super(url);
        bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
    }
}
