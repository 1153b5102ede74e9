package com.evdevex.chatlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AndroidUtil {

    /**
     * Hides the soft keyboard of the activity; with flag set only if it was shown implicitly.
     */
    public static void HideSoftInput(Activity activity, boolean flag) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), flag ? InputMethodManager.HIDE_IMPLICIT_ONLY : 0);
    }
}
