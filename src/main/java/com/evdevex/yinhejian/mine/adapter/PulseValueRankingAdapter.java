/*
 * Fills a ranking row straight from the bean: avatar from path, name, point total, organisation
 * title and rank, with the rank number coloured by its place.
 */
package com.evdevex.yinhejian.mine.adapter;

import android.graphics.Color;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.bean.PulseValueRankingBean;
import com.evdevex.yinhejian.databinding.ItemRankingInteractionBinding;

public class PulseValueRankingAdapter extends BaseDataBindingRecyclerAdapter<ItemRankingInteractionBinding, PulseValueRankingBean.ListBean> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemRankingInteractionBinding> holder, PulseValueRankingBean.ListBean listBean) {
        ImageViewBindingAdapter.setImageUri(holder.binding.ivMessageHead, listBean.path);
        holder.binding.tvMessageName.setText(listBean.realname);
        // Numbers are joined with "" because an int passed to setText would be read as a string
        // resource id.
        holder.binding.tvMessageContent.setText(listBean.point + "");
        holder.binding.tvMessageTime.setText(listBean.org_title);
        holder.binding.num.setText(listBean.rank + "");

        // Ranks of 10 or less get blue #5088f0 and higher ranks get grey #959595, so rank 10 is
        // blue and rank 11 is grey.
        if (listBean.rank > 10) {
            holder.binding.num.setTextColor(Color.parseColor("#959595"));
        } else {
            holder.binding.num.setTextColor(Color.parseColor("#5088f0"));
        }
    }
}
