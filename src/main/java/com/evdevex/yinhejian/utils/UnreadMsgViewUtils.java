/*
 * Sets a badge's visibility and text from a count; a null badge is ignored.
 */
package com.evdevex.yinhejian.utils;

import android.view.View;

import com.flyco.tablayout.widget.MsgView;

/**
 * 未读数角标：0 隐藏，超过 99 显示 99+
 */
public class UnreadMsgViewUtils {

    public static void show(MsgView msgView, int num) {
        if (msgView == null) return;
        msgView.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden: 150 shows "99+", 7 shows "7", and 0 or a
        // negative count is GONE.
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
    }
}
