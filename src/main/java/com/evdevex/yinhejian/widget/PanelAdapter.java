package com.evdevex.yinhejian.widget;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter of a {@link ScrollablePanel}: a grid of rows by columns whose row 0 is the header and
 * column 0 the first cell of each row. View types are per cell.
 */
public abstract class PanelAdapter {

    public abstract int getRowCount();

    public abstract int getColumnCount();

    /**
     * The number of content cells in a row below the header.
     */
    public abstract int getContentColumnCount(int row);

    public abstract int getItemViewType(int row, int column);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
