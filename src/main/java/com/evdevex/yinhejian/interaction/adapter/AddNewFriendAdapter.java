/*
 * Binds Friend rows in a list offering an add action: each row shows a circle-cropped avatar
 * loaded from the friend's path, a label icon chosen from the auth and gender values, and an add
 * button whose taps go to the inherited onItemViewClick. A flag given to the constructor hides the
 * introduce text on every row.
 */
package com.evdevex.yinhejian.interaction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.ItemAddNewFriendBinding;

public class AddNewFriendAdapter extends BaseDataBindingRecyclerAdapter<ItemAddNewFriendBinding,Friend>{

    private Context context;
    private boolean isHidCommonFriend = false;

    public AddNewFriendAdapter(Context context,boolean isHidCommonFriend){
        this.context = context;
        this.isHidCommonFriend = isHidCommonFriend;
    }
    @Override
    public void onBindViewHolder(final ViewHolder<ItemAddNewFriendBinding> holder, final Friend item) {
        holder.binding.setItem(item);

        RequestOptions myOptions = new RequestOptions()
                .circleCrop();
        Glide.with(context).load(item.getPath()).apply(myOptions).into(holder.binding.ivHeader);
        String sex = item.getGender();
        // Auth "1" picks one of two icons by gender, where "1" gets the first and any other value,
        // null included, gets the second; any other auth value gets the third icon whatever the
        // gender.
        if(TextUtils.equals("1",item.getAuth())){
            if(TextUtils.equals("1",sex)){
                holder.binding.ivLable.setImageResource(R.drawable.yirenzhen_01);
            }else{
                holder.binding.ivLable.setImageResource(R.drawable.yirenzhen_02);
            }
        }else{
            holder.binding.ivLable.setImageResource(R.drawable.wrz_icon);
        }

        holder.binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row was bound, so it
                // matches where the row sits now if rows have moved since.
                onItemViewClick(view,holder.getAdapterPosition(),item);
            }
        });
        holder.binding.tvIntroduce.setVisibility(isHidCommonFriend?View.GONE:View.VISIBLE);
    }
}
