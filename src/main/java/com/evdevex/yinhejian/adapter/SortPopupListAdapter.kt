/*
 * Lists two fixed sort labels, by attention and then by publish time; binding only copies each
 * label into sortText.
 */
package com.evdevex.yinhejian.adapter

import com.evdevex.library.adapter.BaseDataBindingListAdapter
import com.evdevex.yinhejian.databinding.ItemSortPopupListBinding

class SortPopupListAdapter : BaseDataBindingListAdapter<ItemSortPopupListBinding, String>() {

    init {
        data.add("按关注度排序")
        data.add("按发布时间排序")
    }

    override fun onBindViewHolder(holder: ItemSortPopupListBinding, item: String) {
        holder.sortText.text = item
    }

}
