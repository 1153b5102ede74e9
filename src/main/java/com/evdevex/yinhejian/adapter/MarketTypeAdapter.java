/*
 * Binds market listing cards. Each card gets its item, a nested list of parameter rows, a tag
 * background chosen by the tag title, and one of three background images that cycle by position.
 */
package com.evdevex.yinhejian.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.databinding.ItemMarketTypeBinding;

public class MarketTypeAdapter extends BaseDataBindingRecyclerAdapter<ItemMarketTypeBinding, MarketType.ListBean> {
    private Context mContext;
    private MarketTypeStrAdapter adapter;

    public MarketTypeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemMarketTypeBinding> holder, MarketType.ListBean item) {
        holder.binding.setItem(item);
        // A new nested adapter is created on every bind and given item.param; the field keeps only
        // the most recent one.
        holder.binding.recyclerAgency.setAdapter(adapter = new MarketTypeStrAdapter());
        adapter.setData(item.param);
        // The titles "出" and "投" take the first tag drawable and every other title takes the
        // second; item.tags and its title must be non-null here.
        if (item.tags.title.equals("出") || item.tags.title.equals("投")) {
            holder.binding.tvTypeTag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_chu_icon));
        } else {
            holder.binding.tvTypeTag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_ru_icon));
        }
        // Position modulo 3 picks the background: for example, positions 0, 3 and 6 use the first,
        // 4 uses the second and 5 uses the third.
        switch (holder.getLayoutPosition() % 3) {
            case 0:
                holder.binding.ivMarketType.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.market_type_bg_01));
                break;
            case 1:
                holder.binding.ivMarketType.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.market_type_bg_02));
                break;
            case 2:
                holder.binding.ivMarketType.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.market_type_bg_03));
                break;
        }
        // Touches on the cover view are passed to the row's own onTouchEvent, and its return value
        // decides whether the cover consumes them.
        holder.binding.coverView.setOnTouchListener((view, motionEvent) -> holder.itemView.onTouchEvent(motionEvent));
    }
}
