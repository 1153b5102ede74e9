/*
 * Binds each IImagePic into an item_image row: the delete icon is hidden and Glide loads
 * imagePath, which may be a URL or a local path, into the image view. Subclasses reuse the same
 * layout and can show the delete icon again.
 */
package com.evdevex.viewlibrary.adapter;

import android.os.Parcelable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.viewlibrary.databinding.ItemImageBinding;

/**
 * A read-only grid of pictures, each a URL or a local path.
 */
public class ImageAdapter extends BaseDataBindingRecyclerAdapter<ItemImageBinding, ImageAdapter.IImagePic> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemImageBinding> holder, IImagePic item) {
        holder.binding.ivDelete.setVisibility(View.GONE);
        Glide.with(holder.itemView.getContext()).load(item.imagePath()).into(holder.binding.ivImage);
    }

    /**
     * Extends Parcelable, so every implementation must also write itself to a Parcel.
     */
    public interface IImagePic extends Parcelable {
        String imagePath();
    }
}
