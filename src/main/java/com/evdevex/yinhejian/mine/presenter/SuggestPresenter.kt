/*
 * Submits user feedback, an optional mobile number and content text, to the user-center service
 * and returns the server's response to the attached view.
 */
package com.evdevex.yinhejian.mine.presenter

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.library.bean.BaseBean
import com.evdevex.yinhejian.net.RetrofitCallback
import com.evdevex.yinhejian.net.RetrofitProvider
import com.evdevex.yinhejian.net.service.UcenterService

class SuggestPresenter : Presenter<SuggestPresenter.SuggestView>() {
    interface SuggestView : IView.OnGetDataView<BaseBean<*>>

    private val service: UcenterService by lazy { RetrofitProvider.create(UcenterService::class.java) }

    fun feedback(mobile: String?, content: String?) {
        if (isViewAttached()) view.showLoading()
        // Both arguments are sent on unchanged, nulls included; nothing is checked here.
        service.feedback(null, null, mobile, content)
                .enqueue(object : RetrofitCallback<BaseBean<*>>(this) {
                    override fun onResponse(t: BaseBean<*>?) {
                        // The view gets the response itself, which the signature allows to be
                        // null, rather than a data field.
                        if (isViewAttached()) view.onGetData(t)
                    }
                })
    }
}
