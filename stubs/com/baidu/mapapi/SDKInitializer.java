// Stands in for the Baidu map SDK (com.baidu.mapapi), a map renderer: markers are drawn as plain views.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
    }
}
