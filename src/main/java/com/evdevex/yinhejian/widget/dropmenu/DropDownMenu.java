package com.evdevex.yinhejian.widget.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A filter bar over a content area. The layout declares the FilterTabsIndicator as the first child
 * and a FrameLayout with the content as the second. A tap on tab i opens menu i of the MenuAdapter
 * over the content, under a dimmed mask; a tap on the mask, on the open tab, or close() shuts it.
 */
public class DropDownMenu extends LinearLayout {
    private FilterTabsIndicator tabsIndicator;
    private FrameLayout popupFrame;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tabsIndicator = (FilterTabsIndicator) getChildAt(0);
        FrameLayout content = (FrameLayout) getChildAt(1);
        popupFrame = new FrameLayout(getContext());
        popupFrame.setBackgroundColor(Color.parseColor("#88000000"));
        popupFrame.setVisibility(GONE);
        popupFrame.setOnClickListener(v -> close());
        content.addView(popupFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The flag is true when the tapped tab was open (or has no menu): the tap closes it.
        tabsIndicator.setOnItemClickListener((view, position, openOrClose) -> {
            if (openOrClose) {
                close();
            } else {
                show(position);
            }
        });
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        popupFrame.removeAllViews();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            View view = adapter.getView(i, popupFrame);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = adapter.getBottomMargin(i);
            view.setVisibility(GONE);
            // A click inside the menu must not reach the mask, which would close it.
            view.setClickable(true);
            popupFrame.addView(view, params);
        }
    }

    private void show(int position) {
        for (int i = 0; i < popupFrame.getChildCount(); i++) {
            popupFrame.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        popupFrame.setVisibility(VISIBLE);
    }

    public void close() {
        popupFrame.setVisibility(GONE);
        tabsIndicator.resetCurrentPos();
    }

    public void setPositionIndicatorText(int position, String text) {
        tabsIndicator.setPositionText(position, text);
    }
}
