/*
 * Hides the soft keyboard through InputMethodManager, using the given view's window token.
 */
package com.evdevex.yinhejian.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class KeybordS {

    /**
     * The context only supplies the system service; the view decides which window is affected.
     */
    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
