/*
 * Lays out two equal-width single-choice ListViews in a row. A left click remembers the row and,
 * if a left listener is set, asks it for the right rows and shows them through setRightList with
 * nothing checked. A right click hands the remembered left row and the clicked right row to the
 * right listener. Both adapters must be set before setLeftList, setRightList or any click, since
 * those use them directly.
 */
package com.evdevex.yinhejian.widget.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

/**
 * Two single-choice lists side by side: picking a left row asks for its right rows, picking a
 * right row reports both.
 */
public class DoubleListView<L, R> extends LinearLayout {

    public interface OnLeftItemClickListener<L, R> {
        List<R> provideRightList(L leftItem, int position);
    }

    public interface OnRightItemClickListener<L, R> {
        void onRightItemClick(L leftItem, R rightItem);
    }

    private final ListView leftList;
    private final ListView rightList;
    private SimpleTextAdapter<L> leftAdapter;
    private SimpleTextAdapter<R> rightAdapter;
    private OnLeftItemClickListener<L, R> onLeftItemClickListener;
    private OnRightItemClickListener<L, R> onRightItemClickListener;
    /**
     * Last clicked left row; null until the first left click, even if setLeftList has checked a
     * row.
     */
    private L leftItem;

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        leftList = new ListView(context);
        rightList = new ListView(context);
        leftList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        rightList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Zero width with weight 1 gives each list half the width, or all of it when the other is
        // gone.
        addView(leftList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(rightList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                leftItem = leftAdapter.getItem(position);
                if (onLeftItemClickListener != null) {
                    // -1 leaves no right row checked after switching left rows.
                    setRightList(onLeftItemClickListener.provideRightList(leftItem, position), -1);
                }
            }
        });
        rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onRightItemClickListener != null) {
                    onRightItemClickListener.onRightItemClick(leftItem, rightAdapter.getItem(position));
                }
            }
        });
    }

    public DoubleListView<L, R> leftAdapter(SimpleTextAdapter<L> adapter) {
        leftAdapter = adapter;
        leftList.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> rightAdapter(SimpleTextAdapter<R> adapter) {
        rightAdapter = adapter;
        rightList.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> onLeftItemClickListener(OnLeftItemClickListener<L, R> listener) {
        onLeftItemClickListener = listener;
        return this;
    }

    public DoubleListView<L, R> onRightItemClickListener(OnRightItemClickListener<L, R> listener) {
        onRightItemClickListener = listener;
        return this;
    }

    /** Shows the left rows; checkedPosition -1 checks none. */
    public void setLeftList(List<L> list, int checkedPosition) {
        leftAdapter.setList(list);
        // Unlike setRightList this does not clear earlier choices first, so -1 keeps any existing
        // check.
        if (checkedPosition != -1) leftList.setItemChecked(checkedPosition, true);
    }

    /** Shows the right rows, hiding the pane while it has none; checkedPosition -1 checks none. */
    public void setRightList(List<R> list, int checkedPosition) {
        rightAdapter.setList(list);
        // Without this a check from the previous rows would stay on the same position of the new
        // ones.
        rightList.clearChoices();
        // Null or empty hides the pane, so only the left list shows.
        rightList.setVisibility(list == null || list.isEmpty() ? GONE : VISIBLE);
        if (checkedPosition != -1) rightList.setItemChecked(checkedPosition, true);
    }
}
