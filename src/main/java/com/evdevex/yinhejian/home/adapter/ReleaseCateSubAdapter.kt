/*
 * Binds each BazaarCate to one sub category grid item by handing the whole object to the item
 * layout's binding variable.
 */
package com.evdevex.yinhejian.home.adapter

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.yinhejian.bean.BazaarCate
import com.evdevex.yinhejian.databinding.ItemReleaseCateSubBinding

class ReleaseCateSubAdapter :
    BaseDataBindingRecyclerAdapter<ItemReleaseCateSubBinding, BazaarCate>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemReleaseCateSubBinding>, item: BazaarCate) {
        holder.binding.item = item
    }
}
