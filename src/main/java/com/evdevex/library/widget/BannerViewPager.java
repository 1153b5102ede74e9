/*
 * Shows a list of banner entities as image pages that loop in both directions and turn forward on
 * a timer. setBannerList fills the shared banners list, refreshes the adapter and jumps to the
 * middle of the repeated page range. The adapter maps any page index back to an entry by modulo.
 * The next Runnable and schedule() keep at most one timed turn pending: attaching, lifting a
 * finger and each turn post it again, while detaching and touching down cancel it. A tap on a page
 * hands that page's entity to the listener.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping image banner that turns to the next page every few seconds and reports taps.
 */
public class BannerViewPager extends ViewPager {
    /**
     * Delay in milliseconds between automatic turns, passed to postDelayed in schedule().
     */
    private static final long INTERVAL = 3000;
    /**
     * Pages are the entries repeated LOOPS times, starting in the middle, so both ways go round.
     */
    private static final int LOOPS = 1000;

    /**
     * Read by the adapter on every getCount and instantiateItem, so any change to it must be
     * followed by notifyDataSetChanged.
     */
    private final List<BannerEntity> banners = new ArrayList<>();
    private OnBannerItemClickListener onBannerItemClickListener;

    /**
     * Turns one page forward with animation, then posts itself again through schedule().
     * schedule() posts nothing when there are fewer than two entries, so the chain stops there.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (banners.size() > 1) setCurrentItem(getCurrentItem() + 1, true);
            schedule();
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The adapter is set once and reads banners directly, so a new list only needs
        // notifyDataSetChanged.
        setAdapter(new BannerAdapter());
    }

    /**
     * A null list counts as empty. With 4 entries the start page is 4 * 1000 / 2 = 2000, which is
     * entry 2000 % 4 = 0, with 2000 pages behind it and 1999 ahead. With 0 or 1 entry the start is
     * page 0 and no timer is posted.
     */
    public void setBannerList(List<? extends BannerEntity> list) {
        banners.clear();
        if (list != null) banners.addAll(list);
        // Must run before setCurrentItem so the pager already has the new count. Because
        // getItemPosition returns POSITION_NONE, every page already built is rebuilt.
        getAdapter().notifyDataSetChanged();
        setCurrentItem(banners.size() > 1 ? banners.size() * LOOPS / 2 : 0, false);
        // Restarts the timer, so the first turn comes a full INTERVAL after the new list.
        schedule();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener l) {
        onBannerItemClickListener = l;
    }

    /**
     * Removing first keeps a single pending turn. Nothing is posted while the view is detached;
     * onAttachedToWindow calls this again.
     */
    private void schedule() {
        removeCallbacks(next);
        if (banners.size() > 1 && isAttachedToWindow()) postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super so no turn runs on a detached pager.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    /**
     * No turning while a finger is on the banner.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() also carries the pointer index, so events from a second finger match none of
        // these values and leave the timer alone.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) removeCallbacks(next);
        else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) schedule();
        // The event still goes to the pager, so swipes and page taps keep working.
        return super.dispatchTouchEvent(ev);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // 3 entries give 3000 pages. A single entry gives one page, so there is no looping and
            // no swiping, and an empty list gives none.
            return banners.size() > 1 ? banners.size() * LOOPS : banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes the pager destroy and recreate every page on notifyDataSetChanged, so pages
            // already on screen show the new entries.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Page 2001 with 4 entries is entry 1. The pager only asks for pages when getCount is
            // above zero, so the modulo never divides by zero.
            BannerEntity entity = banners.get(position % banners.size());
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A non-zero drawable wins. Otherwise Glide loads imageUrl into the view.
            if (entity.resUrl() != 0) image.setImageResource(entity.resUrl());
            else Glide.with(image).load(entity.imageUrl()).into(image);
            // The listener field is read at tap time, so a listener set after the pages exist
            // still gets taps.
            image.setOnClickListener(v -> {
                if (onBannerItemClickListener != null) onBannerItemClickListener.onBannerItemClick(entity);
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key returned by instantiateItem is the ImageView itself, matching
            // isViewFromObject's identity check.
            container.removeView((View) object);
        }
    }

    public interface OnBannerItemClickListener {
        void onBannerItemClick(BannerEntity entity);
    }

    public interface BannerEntity {
        String imageUrl();

        String clickUrl();

        /**
         * A local drawable, or 0 for none.
         */
        int resUrl();
    }
}
