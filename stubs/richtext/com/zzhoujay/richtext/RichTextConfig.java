// Stand-in for RichText (not served): the builder fromHtml returns; into() sets the rendered text (remote images are not fetched).
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public class RichTextConfig {
    private final String source;

    RichTextConfig(String source) { this.source = source == null ? "" : source; }

    public RichTextConfig autoFix(boolean autoFix) { return this; }

    public RichTextConfig noImage(boolean noImage) { return this; }

    public RichTextConfig scaleType(ImageHolder.ScaleType scaleType) { return this; }

    public RichTextConfig size(int width, int height) { return this; }

    public void into(TextView textView) { textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)); }
}
