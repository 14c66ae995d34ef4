// Stand-in for RichText (not served): renders an HTML string into a TextView with android.text.Html.
package com.zzhoujay.richtext;

import android.content.Context;

public class RichText {
    public static void initCacheDir(Context context) { }

    public static RichTextConfig fromHtml(String source) { return new RichTextConfig(source); }
}
