/*
 * Pairs MarketType items with the show-list row layout and keeps the constructor's Context. Its
 * onBindViewHolder writes nothing into the row binding.
 */
package com.evdevex.yinhejian.show.adapter;

import android.content.Context;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.databinding.ItemShowListBinding;

public class ShowListAdapter extends BaseDataBindingRecyclerAdapter<ItemShowListBinding, MarketType> {

    //上下文
    private Context mContext;

    public ShowListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemShowListBinding> holder, MarketType item) {
    }
}
