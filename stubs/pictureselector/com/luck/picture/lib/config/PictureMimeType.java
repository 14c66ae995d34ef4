// Stand-in for PictureSelector 2.x (not served): media type codes.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() { return 1; }
}
