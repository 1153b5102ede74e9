/*
 * Stores and reads one avatar URL under the key head in the private user_head preferences file.
 */
package com.evdevex.yinhejian.utils;

import android.content.Context;

/**
 * 缓存当前用户头像地址
 */
public class UserHeadCacheUtils {
    private static final String PREFS = "user_head";

    public static void saveUserHead(Context context, String url) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("head", url).apply();
    }

    public static String getUserHead(Context context) {
        // Empty string when nothing was saved.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("head", "");
    }
}
