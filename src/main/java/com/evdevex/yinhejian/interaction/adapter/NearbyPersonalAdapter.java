/*
 * Binds Friend items into nearby-person rows: it sets the item on the binding and loads the
 * friend's path as a circle-cropped avatar into ivHeader. No click or long-press handling is
 * attached here.
 */
package com.evdevex.yinhejian.interaction.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.ItemNearbyPersonBinding;

public class NearbyPersonalAdapter extends BaseDataBindingRecyclerAdapter<ItemNearbyPersonBinding,Friend>{

    private Context context;
    public NearbyPersonalAdapter(Context context){

        this.context = context;
    }


    @Override
    public void onBindViewHolder(ViewHolder<ItemNearbyPersonBinding> holder, Friend item) {
        holder.binding.setItem(item);
        RequestOptions myOptions = new RequestOptions()
                .circleCrop();
        Glide.with(context).load(item.getPath()).apply(myOptions).into(holder.binding.ivHeader);
    }
}
