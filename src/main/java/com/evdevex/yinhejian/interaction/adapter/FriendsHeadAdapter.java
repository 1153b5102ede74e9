/*
 * Shows only circle-cropped avatars of Friend items, capped at a row count given to the
 * constructor.
 */
package com.evdevex.yinhejian.interaction.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.ItemUserHeadBinding;

public class FriendsHeadAdapter extends BaseDataBindingRecyclerAdapter<ItemUserHeadBinding,Friend>{

    private Context context;
    private int limitHead;

    public FriendsHeadAdapter(Context context,int limitHead){
        this.context = context;
        this.limitHead = limitHead;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemUserHeadBinding> holder, Friend item) {
        RequestOptions myOptions = new RequestOptions()
                .circleCrop();
        Glide.with(context).load(item.getPath()).apply(myOptions).into(holder.binding.ivHeader);
    }

    @Override
    public int getItemCount() {
        // The count is capped at limitHead. With 12 friends and limitHead 5, only the first five
        // avatars are bound. With 3 friends, all three show.
        return data.size()>limitHead?limitHead:super.getItemCount();
    }
}
