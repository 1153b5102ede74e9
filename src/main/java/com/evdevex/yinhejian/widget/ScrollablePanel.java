/*
 * Builds the whole table in code. A HorizontalScrollView holds one vertical LinearLayout with the
 * header RecyclerView above a body, so the header and the rows scroll sideways as one, while the
 * rows scroll vertically inside the SmartRefreshLayout. Both inner adapters read the PanelAdapter
 * given to setPanelAdapter and show nothing until one is set. createCell fixes the width of column
 * 0 in the header and the rows so the columns line up. The body also holds a dimmed menu overlay,
 * filled by setMenuAdapter, toggled by switchDropMenu and shifted by the sideways scroll; the
 * FabMenuCircle sits above everything, outside the scroll view.
 */
package com.evdevex.yinhejian.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.dropmenu.MenuAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A table panel: a header row (row 0 of the {@link PanelAdapter}) over the rows below it, held in
 * a RecyclerView inside a SmartRefreshLayout, all scrolling sideways together. Under the header a
 * drop-down menu per column (from a {@link MenuAdapter}) opens over the rows. A floating release
 * menu sits at the bottom right.
 */
public class ScrollablePanel extends FrameLayout {
    /** Width of column 0 in both the header and the rows, so they line up. */
    private static final int FIRST_COLUMN_DP = 120;

    /**
     * Row 0 laid out sideways; its wrap-content width sets how wide the table is.
     */
    private final RecyclerView headerRecyclerView;
    /**
     * Vertical list in which each item is a whole row built by RowAdapter, for rows 1 and on.
     */
    private final RecyclerView contentRecyclerView;
    private final SmartRefreshLayout smartRefreshLayout;
    /**
     * Overlay in the body above the rows; its children are the MenuAdapter views, and
     * switchDropMenu leaves at most one of them visible.
     */
    private final FrameLayout menuFrame;
    private final FabMenuCircle fabMenuCircle;
    /**
     * Null until setPanelAdapter; until then the two inner adapters report zero items.
     */
    private PanelAdapter panelAdapter;

    /**
     * For creation from code, with no attributes.
     */
    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scrolls the table sideways; only the overlay reacts to its offset.
        HorizontalScrollView scrollView = new HorizontalScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                // The menus follow the sideways scroll, so they stay in view.
                menuFrame.setTranslationX(l);
            }
        };
        // Vertical stack of the header and the body; its width sets the sideways scroll range.
        LinearLayout table = new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The scroll view offers any width with its own as a hint; dropping the hint lets
                // the header lay out all its columns instead of one screen of them.
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        table.setOrientation(LinearLayout.VERTICAL);
        // As wide as the header's columns, and at least as wide as the screen.
        table.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);

        headerRecyclerView = new RecyclerView(context);
        headerRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Takes no part in nested scrolling, so its scrolls are not offered to nested-scrolling
        // parents.
        headerRecyclerView.setNestedScrollingEnabled(false);
        headerRecyclerView.setAdapter(new HeaderAdapter());
        // A wrap-content width lets the header pass the width of all its columns up to the table.
        table.addView(headerRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Frame that stacks the refresh layout and the menu overlay in the same area.
        FrameLayout body = new FrameLayout(context);
        smartRefreshLayout = new SmartRefreshLayout(context);
        contentRecyclerView = new RecyclerView(context);
        // Default vertical orientation; sideways movement is left to the outer scroll view.
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        contentRecyclerView.setAdapter(new RowAdapter());
        smartRefreshLayout.addView(contentRecyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        body.addView(smartRefreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        menuFrame = new FrameLayout(context);
        // Translucent black behind the open menu.
        menuFrame.setBackgroundColor(Color.parseColor("#88000000"));
        menuFrame.setVisibility(GONE);
        // The dimmed area takes the taps meant for the rows under it while a menu is open.
        menuFrame.setClickable(true);
        // The menus span the screen's width, not the table's.
        body.addView(menuFrame, new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.MATCH_PARENT));
        // Zero height with weight 1 gives the body all the height below the header.
        table.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // The table's height matches the scroll view, so the body's weight has a fixed height to
        // fill.
        scrollView.addView(table, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Added to this frame after the scroll view, so it is drawn over the table and does not
        // scroll with it.
        fabMenuCircle = new FabMenuCircle(context);
        FrameLayout.LayoutParams fabParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        fabParams.setMargins(0, 0, dp(16), dp(16));
        addView(fabMenuCircle, fabParams);
    }

    /**
     * The header and the refresh layout are exposed so callers can configure them directly.
     */
    public RecyclerView getHeaderRecyclerView() {
        return headerRecyclerView;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    /**
     * Replacing the adapter rebinds the header and the rows at once.
     */
    public void setPanelAdapter(PanelAdapter panelAdapter) {
        this.panelAdapter = panelAdapter;
        notifyDataSetChanged();
    }

    /**
     * Rebinds the header and every row from the adapter.
     */
    public void notifyDataSetChanged() {
        // Content rows rebuild their cells on every bind, so this also recreates every visible
        // cell.
        headerRecyclerView.getAdapter().notifyDataSetChanged();
        contentRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * One popup view per menu, all hidden until {@link #switchDropMenu} shows one.
     */
    public void setMenuAdapter(MenuAdapter menuAdapter) {
        // A second call drops the earlier menu views and closes the overlay.
        menuFrame.removeAllViews();
        menuFrame.setVisibility(GONE);
        for (int i = 0; i < menuAdapter.getMenuCount(); i++) {
            // menuFrame is passed as the parent for inflation; the view is added below with its
            // own params.
            View view = menuAdapter.getView(i, menuFrame);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each menu's bottom margin comes from the adapter.
            params.bottomMargin = menuAdapter.getBottomMargin(i);
            view.setVisibility(GONE);
            // Clickable, so the menu view itself takes the taps that land on it.
            view.setClickable(true);
            menuFrame.addView(view, params);
        }
    }

    /**
     * Shows menu {@code position} alone when {@code isOpen}, else closes the menus.
     */
    public void switchDropMenu(int position, boolean isOpen) {
        // With four menus, (2, true) shows only child 2 and the overlay; (5, true) or any (n,
        // false) hides every child and the overlay.
        boolean shown = false;
        for (int i = 0; i < menuFrame.getChildCount(); i++) {
            boolean show = isOpen && i == position;
            menuFrame.getChildAt(i).setVisibility(show ? VISIBLE : GONE);
            shown |= show;
        }
        menuFrame.setVisibility(shown ? VISIBLE : GONE);
    }

    public FabMenuCircle getFabMenuCircle() {
        return fabMenuCircle;
    }

    /**
     * The four item views are handed out so callers can attach click handling.
     */
    public View getSingleRelease() {
        return fabMenuCircle.singleRelease;
    }

    public View getMoreRelease() {
        return fabMenuCircle.moreRelease;
    }

    public View getRongZiRelease() {
        return fabMenuCircle.rongZiRelease;
    }

    public View getTouZiRelease() {
        return fabMenuCircle.touZiRelease;
    }

    /**
     * Truncates: 16dp at density 2.75 is 44 pixels.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Every cell comes from PanelAdapter.onCreateViewHolder; cells of column 0 also get the fixed
     * width.
     */
    private RecyclerView.ViewHolder createCell(ViewGroup parent, int viewType, boolean firstColumn) {
        RecyclerView.ViewHolder holder = panelAdapter.onCreateViewHolder(parent, viewType);
        if (firstColumn) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // A freshly created view may have no params yet, so wrap-content ones are made to
            // carry the width.
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // 120dp at density 3 is 360 pixels, in the header and the rows alike.
            params.width = dp(FIRST_COLUMN_DP);
            holder.itemView.setLayoutParams(params);
        }
        return holder;
    }

    /** Row 0: one cell per column. */
    private class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // One header cell per column, from getColumnCount.
            return panelAdapter == null ? 0 : panelAdapter.getColumnCount();
        }

        @Override
        public int getItemViewType(int position) {
            return panelAdapter.getItemViewType(0, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A header cell counts as column 0 by its view type, so any header column that shares
            // column 0's type also gets the fixed width.
            return createCell(parent, viewType, viewType == panelAdapter.getItemViewType(0, 0));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Header cells bind as row 0.
            panelAdapter.onBindViewHolder(holder, 0, position);
        }
    }

    /** Rows 1 and on: column 0 then the row's content cells, side by side. */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // Row 0 is the header: 5 rows give 4 items, with positions 0 to 3 binding panel rows 1
            // to 4; max keeps a count of 0 rows at 0 items.
            return panelAdapter == null ? 0 : Math.max(0, panelAdapter.getRowCount() - 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same container; viewType is not consulted.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Wrap-content width, so a row grows to the total width of its cells.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            // A recycled row drops its old cells; cells are created anew on every bind and are not
            // recycled.
            row.removeAllViews();
            int panelRow = position + 1;
            // The count leaves out column 0, so 3 content cells give columns 0 to 3.
            int columns = panelAdapter.getContentColumnCount(panelRow) + 1;
            for (int column = 0; column < columns; column++) {
                // Each cell's type is asked per row and column, and the row is passed as the
                // parent for creation.
                RecyclerView.ViewHolder cell = createCell(row, panelAdapter.getItemViewType(panelRow, column), column == 0);
                panelAdapter.onBindViewHolder(cell, panelRow, column);
                row.addView(cell.itemView);
            }
        }
    }

    /**
     * The floating release menu: a round button that opens or closes the four release choices.
     * Only a tap on the button reports the toggle; {@link #open()} and {@link #close()} don't.
     */
    public static class FabMenuCircle extends LinearLayout {
        /**
         * Called with the new state after a tap on the button.
         */
        public interface OnMenuToggleListener {
            void onMenuToggle(boolean opened);
        }

        private final TextView singleRelease;
        private final TextView moreRelease;
        private final TextView rongZiRelease;
        private final TextView touZiRelease;
        private final TextView button;
        /**
         * Set only by setItemsVisible, so it follows the visibility of the four items, not of the
         * button.
         */
        private boolean opened;
        private OnMenuToggleListener onMenuToggleListener;

        public FabMenuCircle(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.END);
            // Items are added in call order, so the four choices stack above the button, which
            // comes last at the bottom.
            singleRelease = item(context, "发布报价");
            moreRelease = item(context, "发布需求");
            rongZiRelease = item(context, "发布融资");
            touZiRelease = item(context, "发布投资");
            button = item(context, "发布");
            // item() hides every view it makes, so only the button is shown at start.
            button.setVisibility(VISIBLE);
            // Toggles first, so the listener receives the new state: true after opening.
            button.setOnClickListener(v -> {
                if (opened) {
                    close();
                } else {
                    open();
                }
                if (onMenuToggleListener != null) {
                    onMenuToggleListener.onMenuToggle(opened);
                }
            });
        }

        /**
         * Builds a hidden text view in white on the app colour with 10dp padding and half that
         * padding as its top margin, and adds it to this layout.
         */
        private TextView item(Context context, String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_36b2f8));
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setVisibility(GONE);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = padding / 2;
            addView(view, params);
            return view;
        }

        public void setOnMenuToggleListener(OnMenuToggleListener onMenuToggleListener) {
            this.onMenuToggleListener = onMenuToggleListener;
        }

        public boolean isOpened() {
            return opened;
        }

        /**
         * Unlike a tap on the button, open and close leave the listener uncalled.
         */
        public void open() {
            setItemsVisible(true);
        }

        public void close() {
            setItemsVisible(false);
        }

        /**
         * The button stays visible either way.
         */
        private void setItemsVisible(boolean visible) {
            opened = visible;
            int visibility = visible ? VISIBLE : GONE;
            singleRelease.setVisibility(visibility);
            moreRelease.setVisibility(visibility);
            rongZiRelease.setVisibility(visibility);
            touZiRelease.setVisibility(visibility);
        }
    }
}
