/*
 * Binds each HeaderBean to its row by assigning it to the row binding's item variable, and keeps
 * the constructor's Context.
 */
package com.evdevex.yinhejian.show.adapter;

import android.content.Context;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.HeaderBean;
import com.evdevex.yinhejian.databinding.ItemHeaderBinding;

public class HeaderAdapter extends BaseDataBindingRecyclerAdapter<ItemHeaderBinding, HeaderBean> {

    //上下文
    private Context mContext;

    public HeaderAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemHeaderBinding> holder, HeaderBean item) {
        holder.binding.setItem(item);

    }
}
