/*
 * A horizontal strip of TabsIndicator children, each with a TextView label first and an ImageView
 * arrow second, that tracks which tab is active. When inflation finishes, each child gets its
 * index as its view id and a click handler, so a click leads to switchTab with that index.
 * switchTab tells the OnItemClickListener whether to open or close, then recolours the label and
 * sets the arrow drawable's level, 1 for highlighted and 0 for normal. The public methods let the
 * menu's owner reset, highlight or relabel tabs by index.
 */
package com.evdevex.yinhejian.widget.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FilterTabsIndicator extends LinearLayout {
    private Context context;
    private int     mTabCount;
    /**
     * Index of the tab last switched to. mLastIndicatorPosition mirrors it and tells switchTab
     * whether the same tab was clicked again; both start at 0.
     */
    private int     mCurrentIndicatorPosition;
    private int     mLastIndicatorPosition;


    public FilterTabsIndicator(Context context) {
        this(context, null);
    }

    public FilterTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterTabsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        setWillNotDraw(false);
    }

    private void switchTab(int position) {
        final TabsIndicator switchLayout    = getChildAtCurPos(position);
        TextView            switchTextView  = (TextView) getChildAtCurPos(position).getChildAt(0);
        ImageView           switchImageView = (ImageView) getChildAtCurPos(position).getChildAt(1);
        Drawable            iconBg          = switchImageView.getDrawable();
        // The arrow drawable's level doubles as the tab's state: 1 while highlighted, 0 after a
        // reset.
        int                 level           = iconBg.getLevel();
        if (mOnItemClickListener != null) {
            // openOrClose is true when the tab's menu is not showing or the arrow is still at
            // level 1.
            mOnItemClickListener.onItemClick(switchTextView, position, !switchLayout.isTabMenuShow() || level == 1);
        }
        // A repeat click on the same tab toggles it: level 0 becomes 1 with the selected colour,
        // and level 1 becomes 0 with the unselected colour.
        if (mLastIndicatorPosition == position) {
            switchTextView.setTextColor(level == 0 ? switchLayout.getTabTextSelectColor() : switchLayout.getTabTextUnSelectColor());
            iconBg.setLevel(1 - level);
            return;
        }
        mCurrentIndicatorPosition = position;
        //reset last indicator data
        resetPos(mLastIndicatorPosition);
        switchTextView.setTextColor(switchLayout.getTabTextSelectColor());
        iconBg.setLevel(1);
        mLastIndicatorPosition = mCurrentIndicatorPosition;
    }


    public void resetPos(int position) {
        setItemTextAndDrable(position, false, null);
    }


    public void resetCurrentPos() {
        resetPos(mCurrentIndicatorPosition);
    }


    public TabsIndicator getChildAtCurPos(int position) {
        return (TabsIndicator) getChildAt(position);
    }

    private void addTabsOnClick() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // Overwrites each child's id with its index so the shared handler can recover the
            // position; only children present when inflation finishes get a handler.
            childView.setId(i);
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(v.getId());
                }
            });
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addTabsOnClick();
    }


    public void highLightPos(int position) {
        setItemTextAndDrable(position, true, null);
    }

    /**
     * Colour and arrow level always follow isHighLight, while the label changes only when text is
     * non-null.
     */
    public void setItemTextAndDrable(int position, boolean isHighLight, String text) {
        TabsIndicator       tabsIndicator   = getChildAtCurPos(position);
        TextView            switchTextView  = (TextView) getChildAtCurPos(position).getChildAt(0);
        ImageView           switchImageView = (ImageView) getChildAtCurPos(position).getChildAt(1);
        Drawable            iconBg          = switchImageView.getDrawable();
        switchTextView.setTextColor(isHighLight ? tabsIndicator.getTabTextSelectColor() : tabsIndicator.getTabTextUnSelectColor());
        if (text != null) {
            switchTextView.setText(text);
        }
        iconBg.setLevel(isHighLight ? 1 : 0);
    }

    private OnItemClickListener mOnItemClickListener;

    public int getCurrentIndicatorPosition() {
        return mCurrentIndicatorPosition;
    }

    public void setCurrentText(String text) {
        setPositionText(mCurrentIndicatorPosition, text);
    }

    public void setPositionText(int Position, String text) {
        // Negative positions are rejected here, and the tab is always left unhighlighted.
        if (Position < 0)
            throw new IllegalArgumentException("position 越界");
        setItemTextAndDrable(Position, false, text);
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean openOrClose);
    }

    public int getLastIndicatorPosition() {
        return mLastIndicatorPosition;
    }
}
