/*
 * Data-binding adapters that set an ImageView from a URL string or a drawable resource; the class
 * also serves as the album picker's image loader. The one- and two-argument URL versions pass null
 * placeholder and error drawables on to the four-argument version, which loads through Glide with
 * rounded corners. A missing URL skips Glide and shows the error drawable, or a transparent color,
 * right away.
 */
package com.evdevex.yinhejian.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.library.util.DpUtil;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.RoundedCornersTransformation;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class ImageViewBindingAdapter implements AlbumLoader {
    @BindingAdapter("android:src")
    public static void setImageUri(ImageView view, String imageUrl) {
        setImageUri(view, imageUrl, null);
    }

    @BindingAdapter(value = {"android:src", "placeHolder"}, requireAll = false)
    public static void setImageUri(ImageView view, String imageUrl, Drawable placeHolder) {
        setImageUri(view, imageUrl, placeHolder, null);
    }

    /**
     * With requireAll false, a layout may set any subset of the three attributes; unset drawables
     * arrive as null and fall back to the transparent color.
     */
    @BindingAdapter(value = {"android:src", "placeHolder", "error"}, requireAll = false)
    public static void setImageUri(ImageView view, String imageUrl, Drawable placeHolder, Drawable error) {
        // Null and "" are handled alike, and returning here means Glide is never asked to load
        // anything.
        if (imageUrl == null || imageUrl.length() == 0) {
            if (error != null) {
                view.setImageDrawable(error);
            } else {
                view.setImageResource(R.color.transparent);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (error != null) {
            options.error(error);
        } else {
            options.error(R.color.transparent);
        }
        if (placeHolder != null) {
            options.placeholder(placeHolder);
        } else {
            options.placeholder(R.color.transparent);
        }
        // The corner radius is 2 dp converted to pixels for the view's density; the second
        // argument, 0, is passed to the transformation as is.
        options.transform(new RoundedCornersTransformation(DpUtil.dp2Px(2,view.getContext()),0 ));
        Glide.with(view).load(imageUrl).apply(options).into(view);
    }


    @BindingAdapter("android:src")
    public static void setImageUri(ImageView view, @DrawableRes int imageResource) {
        view.setImageResource(imageResource);
    }

    /**
     * Album files go through the same URL path, so they get the same rounding and fallbacks; the
     * requested width and height are not used here or in loadImage.
     */
    @Override
    public void loadAlbumFile(ImageView imageView, AlbumFile albumFile, int width, int height) {
        setImageUri(imageView, albumFile.getPath());
    }

    @Override
    public void loadImage(ImageView imageView, String url, int width, int height) {
        setImageUri(imageView, url);
    }
}
