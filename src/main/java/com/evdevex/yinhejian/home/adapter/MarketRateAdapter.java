/*
 * Binds market rate rows with alternating backgrounds. The rise or fall text takes one of two
 * colors, chosen by the item's flag.
 */
package com.evdevex.yinhejian.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.MarketRate;
import com.evdevex.yinhejian.databinding.ItemMarketRateBinding;

public class MarketRateAdapter extends BaseDataBindingRecyclerAdapter<ItemMarketRateBinding, MarketRate> {
    private Context mContext;

    public MarketRateAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemMarketRateBinding> holder, MarketRate item) {
        holder.binding.setItem(item);
        // Flag 0 picks color_0f990f and any other value, 1 or -1 for example, picks color_ef3323.
        if (item.getFlag() == 0) {
            holder.binding.tvRiseFall.setTextColor(ContextCompat.getColor(mContext, R.color.color_0f990f));
        } else {
            holder.binding.tvRiseFall.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef3323));

        }
        // The stripes follow layout position, so row 0 is white, row 1 is color_f7, and the
        // pattern repeats.
        if (holder.getLayoutPosition() % 2 == 0) {
            holder.binding.llMarketItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.binding.llMarketItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f7));
        }
    }
}
