// Stand-in for PictureSelector 2.x, customised fork (not served): picks the first images of the app's pictures folder (up to maxSelectNum, within the remaining space) and returns them to the caller or its target activity.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private int max = 9, min = 1;
    private float space = Float.MAX_VALUE;
    private boolean gif, createAlbum;
    private String albumId, albumTitle;
    private Class<?> targetClass;

    PictureSelectionModel(PictureSelector selector) { this.selector = selector; }

    public PictureSelectionModel maxSelectNum(int max) {
        this.max = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        this.min = min;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelectionModel setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public PictureSelectionModel setAlbumId(String albumId) {
        this.albumId = albumId;
        return this;
    }

    public PictureSelectionModel setAlbumIdTitle(String title) {
        albumTitle = title;
        return this;
    }

    public PictureSelectionModel isCreateAlbum(boolean createAlbum) {
        this.createAlbum = createAlbum;
        return this;
    }

    /**
     * This and the other setters that only return this ignore their argument: the stub has no
     * grid, camera, compression, crop or preview, which the library applies.
     */
    public PictureSelectionModel imageSpanCount(int count) { return this; }

    public PictureSelectionModel isCamera(boolean camera) { return this; }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) { return this; }

    public PictureSelectionModel compress(boolean compress) { return this; }

    public PictureSelectionModel previewImage(boolean preview) { return this; }

    public PictureSelectionModel isOpenStyleCheckNumMode(boolean numMode) { return this; }

    public PictureSelectionModel compressQuality(int quality) { return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    public PictureSelectionModel setRemainingSpace(float space) {
        this.space = space;
        return this;
    }

    public PictureSelectionModel isNormalMode(boolean normal) { return this; }

    public PictureSelectionModel enableCrop(boolean crop) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean free) { return this; }

    public PictureSelectionModel isDragFrame(boolean drag) { return this; }

    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }

    public void forResult(final int requestCode) {
        final Activity activity = selector.activity;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // The library shows a gallery screen, but here nobody chooses: files are taken in sorted
        // order while fewer than maxSelectNum are picked and each fits the space left, in MiB.
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            float left = space;
            for (File f : files) {
                String name = f.getName().toLowerCase();
                if (picked.size() < max && f.length() / 1048576f <= left && (name.matches(".*\\.(jpe?g|png|webp)") || gif && name.endsWith(".gif"))) {
                    picked.add(new LocalMedia(f.getPath(), f.length()));
                    left -= f.length() / 1048576f;
                }
            }
        }
        final boolean ok = picked.size() >= Math.max(min, 1);
        final Intent data = ok ? new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT, picked) : null;
        if (targetClass != null) {
            if (ok) activity.startActivity(data.setClass(activity, targetClass).putExtra("albumId", albumId).putExtra("title", albumTitle).putExtra("isCreateAlbum", createAlbum));
            return;
        }
        // The library returns the pick as an activity result, but here onActivityResult is called
        // directly on the main thread, on the fragment if given, else by reflection.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int resultCode = ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
                if (selector.fragment != null) {
                    selector.fragment.onActivityResult(requestCode, resultCode, data);
                    return;
                }
                try {
                    java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, requestCode, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
