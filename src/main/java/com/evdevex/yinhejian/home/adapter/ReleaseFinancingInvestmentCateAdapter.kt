/*
 * Binds each BazaarCate to an ItemBazaarCateBinding row by assigning it to the binding's item
 * variable, and the layout decides which fields appear.
 */
package com.evdevex.yinhejian.home.adapter

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.yinhejian.bean.BazaarCate
import com.evdevex.yinhejian.databinding.ItemBazaarCateBinding

class ReleaseFinancingInvestmentCateAdapter :
    BaseDataBindingRecyclerAdapter<ItemBazaarCateBinding, BazaarCate>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemBazaarCateBinding>, item: BazaarCate) {
        holder.binding.item = item
    }
}
