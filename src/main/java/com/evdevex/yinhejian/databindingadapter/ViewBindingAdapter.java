/*
 * Replaces the handling of two standard view attributes in data binding. android:visibility takes
 * a boolean instead of a visibility constant. android:background takes a string that Glide loads
 * asynchronously and then sets as the view's background drawable.
 */
package com.evdevex.yinhejian.databindingadapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ViewBindingAdapter {

    @BindingAdapter("android:visibility")
    public static void setVisible(View view, boolean visible) {
        // False maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("android:background")
    public static void loadGlideBackground(View view, String load) {
        Glide.with(view)
                .load(load)
                .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                // The background is set only when Glide delivers a drawable; if the load fails,
                // the view keeps its current background.
                view.setBackground(drawable);
            }
        });
    }

}
