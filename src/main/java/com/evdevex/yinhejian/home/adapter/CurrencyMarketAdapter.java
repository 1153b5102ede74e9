/*
 * Binds currency market rows with alternating background colors by layout position. A type flag
 * chosen by the caller decides whether the latest-rate column shows.
 */
package com.evdevex.yinhejian.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.CurrencyMarket;
import com.evdevex.yinhejian.databinding.ItemCurrencyMarketBinding;

public class CurrencyMarketAdapter extends BaseDataBindingRecyclerAdapter<ItemCurrencyMarketBinding, CurrencyMarket> {
    private Context mContext;
    /**
     * 0 shows the latest-rate column and any other value hides it; setType does not notify, so
     * only rows bound after the change show it.
     */
    private int type = 0;

    public CurrencyMarketAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemCurrencyMarketBinding> holder, CurrencyMarket item) {
        holder.binding.setItem(item);
        // Even positions get white and odd ones color_f7, so position 0 is white and position 1 is
        // color_f7.
        if (holder.getLayoutPosition() % 2 == 0) {
            holder.binding.llCurrencyMarket.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.binding.llCurrencyMarket.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f7));
        }

        if (type == 0) {
            holder.binding.tvLatestRate.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvLatestRate.setVisibility(View.GONE);
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
