/*
 * Base for ListView adapters over the data list. getView reuses the binding already attached to a
 * recycled row or inflates a new one, hands it with the item to the subclass, then applies the
 * bindings.
 */
package com.evdevex.library.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView/popup adapter whose rows are the binding class B, inflated from the type argument.
 */
public abstract class BaseDataBindingListAdapter<B extends ViewDataBinding, T> extends BaseAdapter {
    /**
     * Subclasses fill this list and call notifyDataSetChanged themselves; nothing here notifies.
     */
    protected List<T> data = new ArrayList<>();

    public abstract void onBindViewHolder(B holder, T item);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with an item that moves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        B binding = convertView == null
                ? BindingInflater.<B>inflate(getClass(), BaseDataBindingListAdapter.class, parent)
                : DataBindingUtil.<B>getBinding(convertView);
        onBindViewHolder(binding, getItem(position));
        // Applied now rather than on the next frame, so the returned row already shows this item
        // and not the one it held before reuse.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
