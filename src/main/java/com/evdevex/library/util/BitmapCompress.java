/*
 * Each picked image is decoded at a power-of-two sample size that brings its longer side to at
 * most 1280 px and written as a JPEG at quality 80 to a new cache file. When decoding or writing
 * fails, the original file stands in its place. onSuccess receives one file per picked item.
 */
package com.evdevex.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Album result action: compresses the picked images to JPEG in the cache dir off the UI thread and
 * hands the files back on it, in the order picked.
 */
public abstract class BitmapCompress implements Action<ArrayList<AlbumFile>> {
    private static final int MAX_SIDE = 1280;
    private final Context context;

    public BitmapCompress(Context context) {
        // The application context is kept so the background thread holds no activity.
        this.context = context.getApplicationContext();
    }

    protected abstract void onSuccess(List<File> files);

    @Override
    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
        Handler main = new Handler(Looper.getMainLooper());
        // One plain thread per pick, compressing the images one after another.
        new Thread(() -> {
            List<File> files = new ArrayList<>();
            for (AlbumFile albumFile : result) {
                files.add(compress(albumFile.getPath()));
            }
            main.post(() -> onSuccess(files));
        }).start();
    }

    private File compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return new File(path);
        // nanoTime keeps the names of images in one pick apart.
        File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return new File(path);
        } finally {
            // Recycled on every path once writing is over, since the bitmap is not used again.
            bitmap.recycle();
        }
        return out;
    }
}
