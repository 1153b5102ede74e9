/*
 * Collects picture paths and viewer options, then opens the album gallery with them in start.
 * checkedList adds paths and never clears them, so calling it twice shows both lists.
 */
package com.evdevex.viewlibrary.util;

import android.content.Context;

import com.evdevex.viewlibrary.adapter.ImageAdapter;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;

/**
 * Opens the album's full-screen gallery on the given pictures.
 */
public class GalleryActivityWrapper {

    private final Context context;
    /**
     * Accumulates across checkedList calls. Each picture contributes its imagePath().
     */
    private final ArrayList<String> paths = new ArrayList<>();
    /**
     * Defaults to 0, the first picture, when never set.
     */
    private int currentPosition;
    private boolean checkable;

    public GalleryActivityWrapper(Context context) {
        this.context = context;
    }

    public GalleryActivityWrapper checkedList(ArrayList<? extends ImageAdapter.IImagePic> list) {
        for (ImageAdapter.IImagePic pic : list) {
            paths.add(pic.imagePath());
        }
        return this;
    }

    public GalleryActivityWrapper currentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public GalleryActivityWrapper checkable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    public void start() {
        // Passes the current state, so options set after start are not used by that call.
        Album.gallery(context)
                .checkedList(paths)
                .currentPosition(currentPosition)
                .checkable(checkable)
                .start();
    }
}
