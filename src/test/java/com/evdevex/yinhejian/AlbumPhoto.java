/*
 * Stands in for the MediaStore content provider so that any query sees exactly one JPEG photo.
 * install() must run first: it writes a 40×30 JPEG to a temp file, keeps that file in the static
 * field and registers this class under the MediaStore authority. query then answers with a single
 * row describing that file, and the write methods change nothing.
 */
package com.evdevex.yinhejian;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The device's pictures as the album reads them from the MediaStore: the one photo install() makes. */
public class AlbumPhoto extends ContentProvider {
    /**
     * Static because Robolectric builds the provider instance from the class, so the file reaches
     * it only through class state; null until install runs, when query would fail.
     */
    private static File photo;

    public static void install() throws IOException {
        photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(AlbumPhoto.class, MediaStore.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        // The cursor has exactly the requested columns in their order, so whatever projection a
        // caller asks for gets one value per column.
        MatrixCursor cursor = new MatrixCursor(columns);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case MediaStore.MediaColumns.DATA: row[i] = photo.getPath(); break;
                case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/jpeg"; break;
                case MediaStore.MediaColumns.SIZE: row[i] = photo.length(); break;
                case MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                // Any other column containing "name", or named "title", gets the file name; every
                // remaining column gets 0.
                default: row[i] = columns[i].contains("name") || columns[i].equals("title") ? photo.getName() : 0;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
