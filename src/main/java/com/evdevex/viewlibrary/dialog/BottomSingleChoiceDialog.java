/*
 * Shows a dialog at the bottom of the screen with a title and a plain list built from each item's
 * text(). The list position of a tap indexes straight into the given items, so the listener
 * receives the same object it was given. The listener is optional and can be set after
 * construction, and the dialog dismisses on every tap.
 */
package com.evdevex.viewlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.widget.preference.SingleChoicePreference;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list at the bottom of the screen; a tap reports the item it was given and closes.
 */
public class BottomSingleChoiceDialog extends Dialog {

    /**
     * Looked up at tap time, so setting it after the constructor still works. It may stay null.
     */
    private BaseRecyclerAdapter.OnItemClickListener<SingleChoicePreference.SingleChoiceBean> onItemClickListener;

    public BottomSingleChoiceDialog(Context context, List<? extends SingleChoicePreference.SingleChoiceBean> items, String title) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        layout.addView(titleView);
        List<String> texts = new ArrayList<>();
        for (SingleChoicePreference.SingleChoiceBean item : items) {
            // texts is kept in the same order as items, so a list position also indexes into
            // items.
            texts.add(item.text());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, texts));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                // For example, a tap on the third row passes position 2 and items.get(2).
                onItemClickListener.onItemClick(position, items.get(position));
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });
        layout.addView(listView);
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BottomSingleChoiceDialog setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<SingleChoicePreference.SingleChoiceBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Returns this so the call can be chained after the constructor.
        return this;
    }
}
