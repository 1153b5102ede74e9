package com.evdevex.yinhejian.widget.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * One tab of FilterTabsIndicator: a TextView (child 0) and an ImageView with a level drawable
 * (child 1), declared in the layout. Level 1 shows the open state.
 */
public class TabsIndicator extends LinearLayout {

    public TabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public int getTabTextSelectColor() {
        return Color.parseColor("#069FE3");
    }

    public int getTabTextUnSelectColor() {
        return Color.parseColor("#333333");
    }

    /**
     * Every tab opens a menu.
     */
    public boolean isTabMenuShow() {
        return true;
    }
}
