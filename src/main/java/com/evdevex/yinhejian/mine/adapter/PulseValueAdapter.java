/*
 * Binds a pulse value row: the bean goes to the layout, its icon loads from path through the image
 * helper, and the points text is built here.
 */
package com.evdevex.yinhejian.mine.adapter;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.bean.PulseValueBean;
import com.evdevex.yinhejian.databinding.ItemPulseValueBinding;

public class PulseValueAdapter extends BaseDataBindingRecyclerAdapter<ItemPulseValueBinding, PulseValueBean.ListBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemPulseValueBinding> holder, PulseValueBean.ListBean listBean) {
        holder.binding.setItem(listBean);
        ImageViewBindingAdapter.setImageUri(holder.binding.ivRmzIcon, listBean.path);
        // A point of 20 shows "+20人脉值"; the plus sign is added whatever the sign of the value.
        holder.binding.tvRmzValue.setText("+" + listBean.point + "人脉值");
    }
}
