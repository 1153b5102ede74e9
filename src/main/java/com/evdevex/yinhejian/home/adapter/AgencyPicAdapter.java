/*
 * Binds each list entry to an agency row by loading only the entry's path into the row's ivBank
 * image; no other field of the entry is shown.
 */
package com.evdevex.yinhejian.home.adapter;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.bean.HomeGateBean;
import com.evdevex.yinhejian.databinding.ItemAgencyBinding;

public class AgencyPicAdapter extends BaseDataBindingRecyclerAdapter<ItemAgencyBinding, HomeGateBean.ListBean> {


    @Override
    public void onBindViewHolder(ViewHolder<ItemAgencyBinding> holder, HomeGateBean.ListBean listBean) {
        // The entry's path goes to the shared ImageViewBindingAdapter helper, so image loading
        // works the same here as in the other adapters that call it.
        ImageViewBindingAdapter.setImageUri(holder.binding.ivBank,listBean.path);
    }
}
