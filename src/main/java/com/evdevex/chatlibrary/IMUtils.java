package com.evdevex.chatlibrary;

import android.content.Context;

/**
 * One-time setup of the chat library; keeps the application context for its helpers.
 */
public class IMUtils {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
