// Stand-in for RichText (not served): image scale types.
package com.zzhoujay.richtext;

public class ImageHolder {
    public enum ScaleType { center_crop }
}
