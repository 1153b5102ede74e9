/*
 * Adds gaps between items in a way that depends on the RecyclerView's layout manager. A grid
 * splits the horizontal gap evenly per column and puts the vertical gap above every row but the
 * first. A horizontal linear list puts a gap left of every item but the first. Any other manager,
 * or none, puts a gap above every item but the first. GridLayoutManager is a LinearLayoutManager,
 * so it is checked first.
 */
package com.evdevex.library.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdevex.library.util.DpUtil;

/**
 * A gap of horizontalDp between columns (or horizontal items) and verticalDp between rows.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public SpacingItemDecoration(Context ctx, int horizontalDp, int verticalDp) {
        // Both gaps are converted to pixels once, here.
        horizontal = DpUtil.dp2Px(horizontalDp, ctx);
        vertical = DpUtil.dp2Px(verticalDp, ctx);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) manager).getSpanCount();
            int column = position % span;
            // With horizontal 24 and 4 columns, left is 0, 6, 12, 18 and right is 18, 12, 6, 0.
            // Neighbours sum to 24 and the outer edges get nothing.
            outRect.left = column * horizontal / span;
            outRect.right = horizontal - (column + 1) * horizontal / span;
            if (position >= span) outRect.top = vertical;
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // The first item gets no gap, so the list starts flush.
            if (position > 0) outRect.left = horizontal;
        } else if (position > 0) {
            // This branch also covers vertical lists and a missing layout manager.
            outRect.top = vertical;
        }
    }
}
