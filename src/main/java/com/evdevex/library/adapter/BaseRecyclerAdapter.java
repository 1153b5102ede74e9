/*
 * Holds the items in its own list, plus three optional listeners that subclasses call from their
 * rows; getItemCount and getItem read straight from that list.
 */
package com.evdevex.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own list: setData copies the caller's items, so the caller's list stays its own.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener<T> onItemClickListener;
    protected OnItemViewClickListener<T> onItemViewClickListener;
    protected OnItemLongClickListener<T> onItemLongClickListener;

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Returns the live list, so changes made through it show only after the caller notifies the
     * adapter.
     */
    public List<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        setData(true, list);
    }

    /**
     * refresh replaces the items, otherwise the list is appended.
     */
    public void setData(boolean refresh, List<T> list) {
        // With data [a, b], setData(false, [c]) gives [a, b, c] and setData(true, [c]) gives [c];
        // a null list with refresh just clears.
        if (refresh) data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addOne(T item) {
        // No notify call here; the caller must notify the adapter after adding.
        data.add(item);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener<T> onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * For subclasses to call from a child view's click; without a listener it does nothing.
     */
    protected void onItemViewClick(View v, int position, T item) {
        if (onItemViewClickListener != null) onItemViewClickListener.onViewClick(v, position, item);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    public interface OnItemViewClickListener<T> {
        void onViewClick(View view, int position, T t);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(int position, T t);
    }
}
