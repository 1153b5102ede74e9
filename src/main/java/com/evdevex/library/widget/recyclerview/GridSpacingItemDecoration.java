/*
 * Splits a fixed spacing among the columns of a grid so every item gives up the same width. An
 * item's column is its adapter position modulo spanCount. Left and right insets are fractions of
 * spacing that depend on the column. Top and bottom depend on whether the item is in the first row
 * and whether includeEdge adds outer space.
 */
package com.evdevex.library.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdevex.library.util.DpUtil;

/**
 * Equal spacing in a grid of spanCount columns; includeEdge adds the same space on the outside.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(Context ctx, int spanCount, int spacingDp, boolean includeEdge) {
        this.spanCount = spanCount;
        // Stored in pixels, so every later offset is in pixels.
        this.spacing = DpUtil.dp2Px(spacingDp, ctx);
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(Context ctx, int spanCount, int spacingDp) {
        this(ctx, spanCount, spacingDp, false);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position get no offsets from this decoration.
        if (position == RecyclerView.NO_POSITION) return;
        int column = position % spanCount;
        if (includeEdge) {
            // With spacing 30 and 3 columns, left is 30, 20, 10 and right is 10, 20, 30. Each pair
            // of neighbours sums to 30, and every item gives up 40 px.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // With spacing 30 and 3 columns, left is 0, 10, 20 and right is 20, 10, 0. Inner gaps
            // are 30, outer edges 0, and every item gives up 20 px. Columns are counted as if each
            // item takes one span.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get the gap above them, so no space is added at the top of the
            // list.
            if (position >= spanCount) outRect.top = spacing;
        }
    }
}
