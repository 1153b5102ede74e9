/*
 * Shows a list of image URLs, each loaded into the row's image view through
 * ImageViewBindingAdapter, so empty strings show a transparent image and loaded images get rounded
 * corners.
 */
package com.evdevex.yinhejian.adapter;

import android.content.Context;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.databinding.ItemInfoPicBinding;

public class InfoPicAdapter extends BaseDataBindingRecyclerAdapter<ItemInfoPicBinding, String> {
    private Context mContext;

    public InfoPicAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemInfoPicBinding> holder, String item) {
        ImageViewBindingAdapter.setImageUri(holder.binding.ivPic, item);
    }
}
