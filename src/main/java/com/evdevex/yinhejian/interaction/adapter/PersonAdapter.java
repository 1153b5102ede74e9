/*
 * Binds Friend items to person rows by setting the item on the binding and loading its path as a
 * circle-cropped avatar. MyFriendAdapter uses the same row binding, but this adapter adds no
 * long-press handling or section scrolling.
 */
package com.evdevex.yinhejian.interaction.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.ItemPersonBinding;

public class PersonAdapter extends BaseDataBindingRecyclerAdapter<ItemPersonBinding,Friend>{

    private Context context;

    public PersonAdapter(Context context){
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ViewHolder<ItemPersonBinding> holder, Friend item) {
        holder.binding.setItem(item);
        RequestOptions myOptions = new RequestOptions()
                .circleCrop();
        Glide.with(context).load(item.getPath()).apply(myOptions).into(holder.binding.ivHeader);
    }



}
