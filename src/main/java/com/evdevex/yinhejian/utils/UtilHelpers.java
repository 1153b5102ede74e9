/*
 * Static helpers that hide the keyboard when a touch lands outside the focused text field, and
 * that read the screen width.
 */
package com.evdevex.yinhejian.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class UtilHelpers {

    /**
     * 点击输入框以外的地方时隐藏软键盘
     */
    public static void hideKeyboard(MotionEvent ev, View focus, Activity activity) {
        // Any focus that is not an EditText, including null, does nothing.
        if (!(focus instanceof EditText)) return;
        Rect rect = new Rect();
        focus.getGlobalVisibleRect(rect);
        // The touch's raw coordinates are tested against the field's global visible rectangle.
        if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            KeybordS.closeKeybord(focus, activity);
        }
    }

    /**
     * Pixels, for the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
