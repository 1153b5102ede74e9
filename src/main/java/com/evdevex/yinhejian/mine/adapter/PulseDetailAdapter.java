/*
 * Binds a pulse detail row and formats its amount with an explicit sign.
 */
package com.evdevex.yinhejian.mine.adapter;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.PulseDetail;
import com.evdevex.yinhejian.databinding.ItemPulseDetailBinding;

public class PulseDetailAdapter extends BaseDataBindingRecyclerAdapter<ItemPulseDetailBinding, PulseDetail> {

    @Override
    public void onBindViewHolder(ViewHolder<ItemPulseDetailBinding> holder, PulseDetail pulseDetail) {
        holder.binding.setItem(pulseDetail);
        // Only positive amounts get a "+" added: 5 shows "+5", 0 shows "0", and -3 shows "-3" with
        // the number's own sign.
        if (pulseDetail.getAmount() > 0) {
            holder.binding.tvPulseValue.setText("+" + pulseDetail.getAmount());
        } else {
            holder.binding.tvPulseValue.setText(pulseDetail.getAmount() + "");
        }

    }
}
