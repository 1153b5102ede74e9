/*
 * Shows each HomePageBackground in a data-bound row. Tapping a row's settingBg makes that item the
 * only one with status true, redraws every row and passes the item's id to the presenter.
 */
package com.evdevex.yinhejian.mine.adapter

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.yinhejian.bean.HomePageBackground
import com.evdevex.yinhejian.databinding.ItemHomePageChangeBgBinding
import com.evdevex.yinhejian.mine.presenter.HomePageChangeBgPresenter

class HomePageChangeBgAdapter(val presenter: HomePageChangeBgPresenter) :
        BaseDataBindingRecyclerAdapter<ItemHomePageChangeBgBinding, HomePageBackground>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemHomePageChangeBgBinding>, item: HomePageBackground) {
        holder.binding.item = item
        holder.binding.settingBg.setOnClickListener {
            setOtherNotSetting()
            item.status = true
            // A full refresh is needed because the previously selected row changed too.
            notifyDataSetChanged()
            presenter.switchBg(item.id)
        }
    }

    private fun setOtherNotSetting(){
        data.filter{ it.status}.forEach { it.status = false }
    }

}
