// Stands in for the Baidu map SDK (com.baidu.mapapi), a map renderer: markers are drawn as plain views.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/** A marker image: a drawable resource or a bitmap. */
public final class BitmapDescriptor {

    final int resId;
    final Bitmap bitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }
}
