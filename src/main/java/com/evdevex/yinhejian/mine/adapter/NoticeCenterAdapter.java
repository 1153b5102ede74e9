/*
 * Binds each notice row by handing the MineNewsBean list entry to the layout's item variable, and
 * the layout decides what to show from it.
 */
package com.evdevex.yinhejian.mine.adapter;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.MineNewsBean;
import com.evdevex.yinhejian.databinding.ItemNoticeBinding;

public class NoticeCenterAdapter extends BaseDataBindingRecyclerAdapter<ItemNoticeBinding, MineNewsBean.ListBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemNoticeBinding> holder, MineNewsBean.ListBean bean) {
        holder.binding.setItem(bean);
    }
}
