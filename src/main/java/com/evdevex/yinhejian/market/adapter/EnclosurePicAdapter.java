/*
 * Binds each AlbumBean into a recycler row through data binding: the bean goes to the generated
 * ItemEnclosurePicBinding, and the layout's own binding expressions then render it.
 */
package com.evdevex.yinhejian.market.adapter;

import android.content.Context;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.AlbumBean;
import com.evdevex.yinhejian.databinding.ItemEnclosurePicBinding;

public class EnclosurePicAdapter extends BaseDataBindingRecyclerAdapter<ItemEnclosurePicBinding,AlbumBean> {
    private Context mContext;

    public EnclosurePicAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemEnclosurePicBinding> itemViewHolder, AlbumBean albumBean) {
        itemViewHolder.binding.setItem(albumBean);
    }
}
