/*
 * Draws the 27 INDEX labels as equal-height rows and maps each touch's Y to the same rows. A press
 * or slide reports a row to the listener and the overlay only when it differs from the last one
 * reported. Lifting or cancelling hides the overlay and forgets that row. Overlay and listener are
 * both optional.
 */
package com.evdevex.yinhejian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z (and #) index. Touching or sliding over it reports the letter and its position, and
 * shows the letter in the overlay TextView until the touch ends.
 */
public class SideIndexBar extends View {
    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 while no touch is in progress; otherwise the row last reported, so repeats within one row
     * are dropped.
     */
    private int touchedIndex = -1;
    private TextView overlayTextView;
    private OnIndexTouchedChangedListener onIndexChangedListener;

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp in pixels; scaledDensity follows the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.overlayTextView = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.onIndexChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label gets an equal slice; a height of 540 px gives 540 / 27 = 20 px per row.
        float itemHeight = (float) getHeight() / INDEX.length;
        for (int i = 0; i < INDEX.length; i++) {
            // The baseline sits at the row's bottom minus half the spare space; with 20 px rows
            // and 12 px text, row 0 is drawn at 20 - 4 = 16.
            canvas.drawText(INDEX[i], getWidth() / 2f, itemHeight * (i + 1) - (itemHeight - paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same slicing as onDraw: y = 100 on a 540 px view gives 100 / 540 * 27 = 5, the row for
        // F.
        int index = (int) (event.getY() / getHeight() * INDEX.length);
        // Clamped so drags above the top land on A, and y equal to the height (index 27) lands on
        // #.
        index = Math.max(0, Math.min(INDEX.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(INDEX[index]);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(INDEX[index], index);
                    }
                }
                // Returning true on down is what keeps the move, up and cancel events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so the next press on the same letter is reported again.
                touchedIndex = -1;
                if (overlayTextView != null) {
                    overlayTextView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
