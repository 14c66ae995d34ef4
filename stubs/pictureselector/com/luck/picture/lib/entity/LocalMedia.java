// Stand-in for PictureSelector 2.x (not served): one picked file.
package com.luck.picture.lib.entity;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    private final String path;
    private final long size;
    private int width, height;

    public LocalMedia(String path, long size) {
        this.path = path;
        this.size = size;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        width = o.outWidth;
        height = o.outHeight;
    }

    public String getPath() { return path; }

    public String getOriginalPath() { return path; }

    // This picker neither crops nor compresses, so the picked file is the only result.
    public boolean isCut() { return false; }

    public String getCutPath() { return null; }

    public boolean isCompressed() { return false; }

    public String getCompressPath() { return null; }

    public long getSize() { return size; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the path and size are parcelled, so unparcelling reads the width and height again
        // from the file and drops any setWidth or setHeight values, which the library keeps.
        dest.writeString(path);
        dest.writeLong(size);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) { return new LocalMedia(in.readString(), in.readLong()); }

        @Override
        public LocalMedia[] newArray(int size) { return new LocalMedia[size]; }
    };
}
