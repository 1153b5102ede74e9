// Stands in for FlycoTabLayout's SegmentTabLayout: a framed row of segments, the selected one
// filled.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

public class SegmentTabLayout extends TabStrip {

    private static final int COLOR = 0xFF6598F8;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) getResources().getDisplayMetrics().density, COLOR);
        setBackground(frame);
    }

    /**
     * An empty title array just leaves no segments here; FlycoTabLayout throws
     * IllegalStateException for a null or empty one.
     */
    public void setTabData(String[] titles, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        setFragments(activity, containerViewId, fragments);
        setTitles(titles);
    }

    @Override
    void styleTab(TextView tab, int index, boolean selected) {
        tab.setTextColor(selected ? Color.WHITE : COLOR);
        tab.setBackgroundColor(selected ? COLOR : Color.TRANSPARENT);
    }
}
