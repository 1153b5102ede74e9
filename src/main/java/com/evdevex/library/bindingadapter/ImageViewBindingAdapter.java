package com.evdevex.library.bindingadapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageViewBindingAdapter {
    /**
     * Avatar image from a URL or a local path, cropped to a circle; empty clears the view.
     */
    public static void loadImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).apply(new RequestOptions().circleCrop()).into(view);
    }
}
