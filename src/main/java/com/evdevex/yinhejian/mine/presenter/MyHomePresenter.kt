/*
 * Loads the profile page of the logged-in user from the friend service and passes the user info to
 * the attached view.
 */
package com.evdevex.yinhejian.mine.presenter

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.library.bean.BaseBean
import com.evdevex.library.bean.LoginLiveData
import com.evdevex.yinhejian.bean.UserInfo
import com.evdevex.yinhejian.net.RetrofitCallback
import com.evdevex.yinhejian.net.RetrofitProvider
import com.evdevex.yinhejian.net.service.FriendService

class MyHomePresenter : Presenter<MyHomePresenter.MyHomeView>() {

    interface MyHomeView : IView.OnGetDataView<UserInfo>

    private val service: FriendService

    /**
     * Unlike the lazy services in the other presenters here, this service is built as soon as the
     * presenter is constructed.
     */
    init {
        service = RetrofitProvider.create(FriendService::class.java)
    }

    fun getHomePageData() {
        if (isViewAttached()) view.showLoading()
        // The user id comes from the stored login through LoginLiveData and is sent as a string.
        service.personpage(null, null, LoginLiveData.get().load().uid.toString())
                .enqueue(object : RetrofitCallback<BaseBean<UserInfo>>(this) {
                    override fun onResponse(userInfoBaseBean: BaseBean<UserInfo>) {
                        // This is a single-object view, so only the data field is passed on, with
                        // no page number.
                        if (isViewAttached()) view.onGetData(userInfoBaseBean.data)
                    }
                })
    }

}
