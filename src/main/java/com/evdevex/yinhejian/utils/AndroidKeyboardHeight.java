/*
 * assistActivity hangs a global-layout listener on the first child of the activity's content
 * frame. On each layout pass the listener compares the bottom of the visible frame with the root
 * view's height, and it fits the child to the visible part when the gap is more than a quarter.
 * usableHeightPrevious keeps the last bottom, so the child is resized only when that bottom
 * changes.
 */
package com.evdevex.yinhejian.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps the content of a screen with a translucent status bar above the soft keyboard: the content
 * view is shrunk to the visible frame while the keyboard is up.
 */
public class AndroidKeyboardHeight {

    /**
     * No reference is kept here; the listener registered by the constructor holds the instance.
     */
    public static void assistActivity(Activity activity) {
        new AndroidKeyboardHeight(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    /**
     * Starts at 0, so the first layout pass always sets a height.
     */
    private int usableHeightPrevious;

    /**
     * Must run after setContentView: the content frame needs a first child whose layout params are
     * FrameLayout.LayoutParams.
     */
    private AndroidKeyboardHeight(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // With a root height of 1920 and a visible bottom of 1100 the gap is 820, above 480,
            // so the child becomes 1100 tall; a gap of 100 restores MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // keyboard up
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension and returns 0 when it is absent.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
