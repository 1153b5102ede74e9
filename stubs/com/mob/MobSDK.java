// Stands in for MobSDK (com.mob), the base of ShareSDK, whose service can't be reached from here.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
