/*
 * Pages through account log entries from the user-center service and hands each page of
 * PulseDetail records to the attached view, together with its page number.
 */
package com.evdevex.yinhejian.mine.presenter

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.library.bean.BaseBean
import com.evdevex.yinhejian.bean.ListBean
import com.evdevex.yinhejian.bean.PulseDetail
import com.evdevex.yinhejian.net.RetrofitCallback
import com.evdevex.yinhejian.net.RetrofitProvider
import com.evdevex.yinhejian.net.service.UcenterService

class PulseDetailPresenter : Presenter<PulseDetailPresenter.PulseDetailView>() {
    interface PulseDetailView : IView.OnGetDataListView<PulseDetail>

    /**
     * Unlike the other presenters, the service is public, but it is still created lazily on first
     * use.
     */
    val service: UcenterService by lazy { RetrofitProvider.create(UcenterService::class.java) }

    fun getDetail(page: Int) {
        // The loading indicator appears only for the first page, so a request for page 2 or later
        // loads without it.
        if (isViewAttached() && page == 1) view.showLoading()

        service.accountLog(null, null, null, page)
                .enqueue(object : RetrofitCallback<BaseBean<ListBean<PulseDetail>>>(this) {
                    override fun onResponse(t: BaseBean<ListBean<PulseDetail>>) {
                        // Passing the page back lets the view tell a first page apart from a later
                        // one.
                        if (isViewAttached()) view.onGetData(page, t.data.list)
                    }
                })
    }

}
