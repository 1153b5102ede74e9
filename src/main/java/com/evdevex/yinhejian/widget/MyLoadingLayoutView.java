/*
 * Adds a centred empty-state text view and shows the whole layout only for STATUS_EMPTY.
 */
package com.evdevex.yinhejian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Overlay over a list: status 1 (content) hides it so the list shows, status 2 (empty) shows the
 * empty text.
 */
public class MyLoadingLayoutView extends FrameLayout {
    public static final int STATUS_CONTENT = 1;
    public static final int STATUS_EMPTY = 2;
    private final TextView emptyText;

    public MyLoadingLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyText = new TextView(context);
        emptyText.setText("暂无数据");
        addView(emptyText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden.
        setStatus(STATUS_CONTENT);
    }

    public void setStatus(int status) {
        // Any value other than 2 hides it, not only STATUS_CONTENT.
        setVisibility(status == STATUS_EMPTY ? VISIBLE : GONE);
    }

    /**
     * Replaces the default empty text.
     */
    public void setStrEmptyText(String text) {
        emptyText.setText(text);
    }
}
