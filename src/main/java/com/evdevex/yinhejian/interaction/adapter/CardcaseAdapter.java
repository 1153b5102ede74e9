/*
 * Binds Friend items as card rows and loads the card image from the friend's path. A long press on
 * the row goes to the inherited long-click listener when one is set, and a tap on the card image
 * goes to onItemViewClick.
 */
package com.evdevex.yinhejian.interaction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.ItemCardcaseBinding;

public class CardcaseAdapter extends BaseDataBindingRecyclerAdapter<ItemCardcaseBinding,Friend>{

    private Context context;

    public CardcaseAdapter(Context context){
        this.context = context;
    }
    @Override
    public void onBindViewHolder(final ViewHolder<ItemCardcaseBinding> holder, final Friend item) {
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(onItemLongClickListener != null){
                    onItemLongClickListener.onItemLongClick(holder.getAdapterPosition(),item);
                }
                // Returns true even when no listener is set, so the long press is always consumed.
                return true;
            }
        });
        holder.binding.setItem(item);
        // A null or empty section shows nothing; a section of "Sales" shows "(Sales)".
        holder.binding.tvProfessional.setText(TextUtils.isEmpty(item.getSection())?"":"("+item.getSection()+")");
        Glide.with(context).load(item.getPath()).into(holder.binding.ivCard);
        holder.binding.ivCard.setOnClickListener(view -> onItemViewClick(view,holder.getAdapterPosition(),item));
    }
}
