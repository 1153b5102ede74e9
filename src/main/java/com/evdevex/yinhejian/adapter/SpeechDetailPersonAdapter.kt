/*
 * Binds each SpeechDetail.Person to its row layout, setting only the item variable with no
 * selection or click handling.
 */
package com.evdevex.yinhejian.adapter

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.yinhejian.bean.SpeechDetail
import com.evdevex.yinhejian.databinding.ItemSpeechDetailPersonBinding

class SpeechDetailPersonAdapter : BaseDataBindingRecyclerAdapter<ItemSpeechDetailPersonBinding, SpeechDetail.Person>() {

    override fun onBindViewHolder(holder: ViewHolder<ItemSpeechDetailPersonBinding>, item: SpeechDetail.Person) {
        val binding = holder.binding
        // No per-position state is kept, so a recycled holder just gets its item replaced.
        binding.item = item
    }

}
