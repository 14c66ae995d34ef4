// Stand-in for Umeng share (not served): common fields of shared media.
package com.umeng.socialize.media;

/**
 * Holds the URL, title, description and thumbnail that the shared media types have in common.
 */
public abstract class BaseMediaObject {
    public final String url;
    private String title;
    private String description;
    private UMImage thumb;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
