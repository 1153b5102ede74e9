package com.evdevex.yinhejian.widget;

import android.content.Context;

import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

/**
 * A single gap of horizontalDp between neighbouring columns and verticalDp between rows, none at
 * the outer edges.
 */
public class SingleSpacingItemDecoration extends SpacingItemDecoration {

    public SingleSpacingItemDecoration(Context context, int horizontalDp, int verticalDp) {
        super(context, horizontalDp, verticalDp);
    }
}
