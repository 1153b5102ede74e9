/*
 * Builds a horizontal bar from a 48 dp back arrow, a single-line title that takes the remaining
 * width, and an empty view the same size as the arrow. Tapping the arrow unwraps the view's
 * context to reach its Activity and finishes it. setTitle only changes the title's text.
 */
package com.evdevex.library.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.library.util.DpUtil;

/**
 * Title bar: a back button that finishes the host activity, and the title.
 */
public class CustomToolbar extends LinearLayout {
    private final TextView titleView;

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp is converted to pixels once and used for both the width and height of the arrow
        // and of the spacer.
        int size = DpUtil.dp2Px(48, context);
        ImageView back = new ImageView(context);
        back.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setScaleType(ImageView.ScaleType.CENTER);
        // getContext() can be a wrapper around the Activity, so activity() unwraps it. If no
        // Activity is found, the tap does nothing.
        back.setOnClickListener(v -> {
            Activity activity = activity(getContext());
            if (activity != null) activity.finish();
        });
        addView(back, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        // Centred across the bar: as wide as the space left by the back button on each side.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Without this spacer the title's centre moves right by half the arrow's width.
        addView(new android.view.View(context), new LayoutParams(size, size));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Follows getBaseContext through ContextWrapper layers and returns the first one that is an
     * Activity. It returns null once it reaches a context that is not a wrapper.
     */
    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
