/*
 * Base for adapters whose rows come from a replaceable list; subclasses supply getView, and
 * setList swaps the rows and notifies attached views.
 */
package com.evdevex.yinhejian.widget.dropmenu;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List-backed adapter for the drop-down panels; a null list shows no rows.
 */
public abstract class BaseBaseAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected Context context;

    public BaseBaseAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is just its position, so ids change whenever the list is replaced.
        return position;
    }
}
