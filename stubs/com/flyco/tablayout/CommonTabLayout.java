// Stands in for FlycoTabLayout's CommonTabLayout: tabs with a title and optional icons, the
// selected one coloured and underlined.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {

    private static final int SELECTED_COLOR = 0xFF6598F8;
    private static final int UNSELECTED_COLOR = 0xFF666666;
    private final Paint indicatorPaint = new Paint();
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();

    /**
     * Text colours and the indicator are fixed here; FlycoTabLayout reads them from its tl_ layout
     * attributes.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    /**
     * An empty list just leaves no tabs here; FlycoTabLayout throws IllegalStateException for a
     * null or empty one.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        entities = tabEntities;
        CharSequence[] titles = new CharSequence[tabEntities.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabEntities.get(i).getTabTitle();
        }
        setTitles(titles);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities, FragmentActivity activity, int containerViewId,
                           ArrayList<Fragment> fragments) {
        setFragments(activity, containerViewId, fragments);
        setTabData(tabEntities);
    }

    @Override
    void styleTab(TextView tab, int index, boolean selected) {
        tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        CustomTabEntity entity = entities.get(index);
        int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
        tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentTab < tabs.size()) {
            TextView tab = tabs.get(currentTab);
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
