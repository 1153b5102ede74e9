/*
 * Binds each label row by handing the LabelBean to the layout's item variable, so the layout's
 * binding expressions decide what the tag shows.
 */
package com.evdevex.yinhejian.mine.adapter;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.databinding.ItemDefaultTagTvBinding;
import com.evdevex.yinhejian.mine.bean.LabelBean;

public class DefaultTagAdapter extends BaseDataBindingRecyclerAdapter<ItemDefaultTagTvBinding, LabelBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemDefaultTagTvBinding> holder, LabelBean labelBean) {
        holder.binding.setItem(labelBean);
    }
}
