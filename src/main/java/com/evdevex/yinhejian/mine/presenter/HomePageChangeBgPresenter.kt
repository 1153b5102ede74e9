/*
 * Fetches the available home-page backgrounds and saves the user's chosen one, both through the
 * same backdrop call on the user-center service. getBgList reads the list from the response.
 * switchBg sends the SAVE action with an id and passes the whole response on.
 */
package com.evdevex.yinhejian.mine.presenter

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.library.bean.BaseBean
import com.evdevex.yinhejian.bean.HomePageBackground
import com.evdevex.yinhejian.bean.ListBean
import com.evdevex.yinhejian.net.RetrofitCallback
import com.evdevex.yinhejian.net.RetrofitProvider
import com.evdevex.yinhejian.net.service.UcenterService

class HomePageChangeBgPresenter : Presenter<HomePageChangeBgPresenter.HomePageChangeBgView>() {
    interface HomePageChangeBgView : IView.OnGetDataListView<HomePageBackground> {
        fun onSwitchBgSuccess(baseBean: BaseBean<*>)
    }

    private val service: UcenterService by lazy { RetrofitProvider.create(UcenterService::class.java) }

    fun getBgList() {
        if (isViewAttached()) view.showLoading()
        // With every argument null, this is the plain listing request; switchBg reuses the call
        // with an action and id.
        service.backdrop(null, null, null, null)
                .enqueue(object : RetrofitCallback<BaseBean<ListBean<HomePageBackground>>>(this) {
                    override fun onResponse(t: BaseBean<ListBean<HomePageBackground>>) {
                        // The backdrop call takes no page argument, so the result is always
                        // reported as page 1.
                        if (isViewAttached()) view.onGetData(1, t.data.list)
                    }
                })
    }

    fun switchBg(id: Long) {
        if (isViewAttached()) view.showLoading()
        service.backdrop(null, null, UcenterService.BackdropAct.SAVE, id)
                .enqueue(object : RetrofitCallback<BaseBean<ListBean<HomePageBackground>>>(this) {
                    override fun onResponse(t: BaseBean<ListBean<HomePageBackground>>) {
                        // The list in this response is not read here; the view receives the full
                        // BaseBean.
                        if (isViewAttached()) view.onSwitchBgSuccess(t)
                    }
                })
    }
}
