/*
 * Binds real-name authentication entries to rows, setting the item on the binding and loading the
 * organisation image.
 */
package com.evdevex.yinhejian.home.adapter;

import android.content.Context;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.bean.HomeAuthListBean;
import com.evdevex.yinhejian.databinding.ItemRealNameBinding;

public class RealNameAdapter extends BaseDataBindingRecyclerAdapter<ItemRealNameBinding, HomeAuthListBean.ListBean> {
    private Context mContext;

    public RealNameAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemRealNameBinding> holder, HomeAuthListBean.ListBean listBean) {
        holder.binding.setItem(listBean);
        // The image comes from org_path and is loaded through the shared helper into the view
        // named ivBank.
        ImageViewBindingAdapter.setImageUri(holder.binding.ivBank, listBean.org_path);
    }
}
