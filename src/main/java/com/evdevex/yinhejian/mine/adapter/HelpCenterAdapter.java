/*
 * Binds each help row by passing the HelpBean to the layout's item variable, and leaves all
 * display to the layout's binding expressions.
 */
package com.evdevex.yinhejian.mine.adapter;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.HelpBean;
import com.evdevex.yinhejian.databinding.ItemHelpBinding;

public class HelpCenterAdapter extends BaseDataBindingRecyclerAdapter<ItemHelpBinding, HelpBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemHelpBinding> holder, HelpBean helpBean) {
        holder.binding.setItem(helpBean);
    }
}
