/*
 * Binds each ClassifyBean row by writing only its title into the row's text view, and leaves list
 * handling to the shared data-binding base adapter.
 */
package com.evdevex.yinhejian.mine.adapter;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.ClassifyBean;
import com.evdevex.yinhejian.databinding.ItemClassifyBinding;

public class ClassifyAdapter extends BaseDataBindingRecyclerAdapter<ItemClassifyBinding, ClassifyBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemClassifyBinding> holder, ClassifyBean classifyBean) {
        holder.binding.tvTitle.setText(classifyBean.title);
    }
}
