/*
 * A list adapter that shows each item as one FilterCheckedTextView row. Subclasses choose the text
 * through provideText and can style new rows through initCheckedTextView.
 */
package com.evdevex.yinhejian.widget.dropmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.yinhejian.R;

import java.util.List;

public abstract class SimpleTextAdapter<T> extends BaseBaseAdapter<T> {
    private final LayoutInflater inflater;

    public SimpleTextAdapter(List<T> list, Context context) {
        super(list, context);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Caches the row so recycled views skip the cast; the inflated root itself is the checked text
     * view.
     */
    public static class FilterItemHolder {
        FilterCheckedTextView checkedTextView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterItemHolder contentHoder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lv_item_filter, parent, false);
            contentHoder = new FilterItemHolder();
            contentHoder.checkedTextView = (FilterCheckedTextView) convertView;
            // Styling runs once per inflated row, not on reuse, so it must not depend on the item.
            initCheckedTextView(contentHoder.checkedTextView);
            convertView.setTag(contentHoder);
        } else {
            contentHoder = (FilterItemHolder) convertView.getTag();
        }
        // On reuse only the text is bound again from the inherited list.
        T bean = list.get(position);
        contentHoder.checkedTextView.setText(provideText(bean));
        return convertView;
    }


    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }

    public abstract String provideText(T t);
}
