/*
 * Loads one page of help entries from the user-center service and hands the list to the attached
 * view. The presenter shows loading, queues the request with itself passed to RetrofitCallback,
 * and handles only the success response here.
 */
package com.evdevex.yinhejian.mine.presenter

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.library.bean.BaseBean
import com.evdevex.yinhejian.bean.HelpBean
import com.evdevex.yinhejian.bean.ListBean
import com.evdevex.yinhejian.net.RetrofitCallback
import com.evdevex.yinhejian.net.RetrofitProvider
import com.evdevex.yinhejian.net.service.UcenterService

class HelpCenterPresenter : Presenter<HelpCenterPresenter.HelpCenterView>() {
    interface HelpCenterView : IView.OnGetDataListView<HelpBean>

    private val service: UcenterService by lazy { RetrofitProvider.create(UcenterService::class.java) }

    fun getHelpList(page: Int) {
        if (isViewAttached()) view.showLoading()

        service.help(null, null, null, page)
                .enqueue(object : RetrofitCallback<BaseBean<ListBean<HelpBean>>>(this) {
                    override fun onResponse(t: BaseBean<ListBean<HelpBean>>) {
                        // The page number goes back with the list so the view knows which page
                        // these entries belong to.
                        if (isViewAttached()) view.onGetData(page, t.data.list)
                    }
                })
    }
}
