/*
 * Shows each parameter as a label and a value: the subtitle followed by a full-width colon, then
 * the value's toString, which needs a non-null value.
 */
package com.evdevex.yinhejian.adapter;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.BazaarParam;
import com.evdevex.yinhejian.databinding.ItemMarkTypeStrBinding;

public class MarketTypeStrAdapter extends BaseDataBindingRecyclerAdapter<ItemMarkTypeStrBinding, BazaarParam> {
    @Override
    public void onBindViewHolder(ViewHolder<ItemMarkTypeStrBinding> holder, BazaarParam item) {
        holder.binding.title.setText(item.getSub_title() + "：");
        holder.binding.content.setText(item.getVal().toString());
    }
}
