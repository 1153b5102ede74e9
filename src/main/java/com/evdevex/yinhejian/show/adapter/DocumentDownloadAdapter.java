/*
 * Binds each DocumentBean to its row by setting the row binding's item variable, and keeps the
 * Context passed to the constructor.
 */
package com.evdevex.yinhejian.show.adapter;

import android.content.Context;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.DocumentBean;
import com.evdevex.yinhejian.databinding.ItemDocumentBinding;

public class DocumentDownloadAdapter extends BaseDataBindingRecyclerAdapter<ItemDocumentBinding, DocumentBean> {

    //上下文
    private Context mContext;

    public DocumentDownloadAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemDocumentBinding> holder, DocumentBean item) {

        // All row content comes from the layout's binding expressions on this item.
        holder.binding.setItem(item);

    }
}
