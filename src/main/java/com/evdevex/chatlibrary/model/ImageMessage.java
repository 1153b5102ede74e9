/*
 * Message row whose body is a square picture loaded by Glide from the first image's URL.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageMessage extends BaseMessage {

    public ImageMessage(MessageItem messageItem) {
        super(messageItem);
    }

    @Override
    protected View getBodyView(Context ctx, MessageItem.MsgContent content) {
        ImageView imageView = new ImageView(ctx);
        // 120 dp in pixels: with a density of 2.0 the side is 240 px.
        int size = (int) (120 * ctx.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // imageUrl() gives null when no image info is present.
        Glide.with(ctx).load(content.imageUrl()).into(imageView);
        return imageView;
    }
}
