/*
 * Binds each search history entry to its row by passing the whole item to the generated row
 * binding; SearchActivity attaches its row-click handling through the base adapter's listener.
 */
package com.evdevex.yinhejian.adapter;

import android.content.Context;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.SearchHistory;
import com.evdevex.yinhejian.databinding.ItemSearchHistoryBinding;

public class SearchHistoryAdapter extends BaseDataBindingRecyclerAdapter<ItemSearchHistoryBinding,SearchHistory> {
    private Context mContext;
    public SearchHistoryAdapter(Context context){
        mContext=context;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemSearchHistoryBinding> holder, SearchHistory item) {
        holder.binding.setItem(item);
    }
}
