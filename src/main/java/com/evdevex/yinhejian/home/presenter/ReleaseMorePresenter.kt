/*
 * Handles the release form identified by the fixed strings "fund" and "more". getParamList fetches
 * that form's field definitions. update posts the user's values through the same BazaarService
 * update call, and each result goes to ReleaseMoreView only if a view is attached.
 */
package com.evdevex.yinhejian.home.presenter

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.library.bean.BaseBean
import com.evdevex.yinhejian.bean.BazaarParamWrapperTypeMore
import com.evdevex.yinhejian.net.RetrofitCallback
import com.evdevex.yinhejian.net.RetrofitProvider
import com.evdevex.yinhejian.net.service.BazaarService

class ReleaseMorePresenter : Presenter<ReleaseMorePresenter.ReleaseMoreView>() {

    private val service by lazy {
        RetrofitProvider.create(BazaarService::class.java)
    }

    /**
     * 获取参数列表
     */
    fun getParamList() {
        if (isViewAttached)
            view.showLoading()

        service.releaseMoreParamList(null, null, "fund", "more").enqueue(
            object : RetrofitCallback<BaseBean<BazaarParamWrapperTypeMore>>(this) {

                override fun onResponse(t: BaseBean<BazaarParamWrapperTypeMore>) {
                    if (isViewAttached)
                        view.onGetParamList(t.data)
                }
            }
        )
    }


    /**
     * 发布
     * isAnonymity 是否匿名
     * isSubmit 是否提交
     * paramJson 参数列表的 JSON
     */
    fun update(isAnonymity: Boolean, isSubmit: Boolean, paramJson: String) {
        if (isViewAttached)
            view.showLoading()

        // "more" fills the slot that ReleaseFinancingInvestmentPresenter leaves null, and "fund"
        // takes the place of its cid; status, id and files are null. Unlike isSave there, isSubmit
        // true is sent as 1. paramJson is passed on unchanged, so the caller must already have
        // serialized it.
        service.update(
            null, null,
            "more",
            (if (isAnonymity) 1 else 0),
            (if (isSubmit) 1 else 0),
            null, null,
            "fund",
            paramJson,
            null
        ).enqueue(
            object : RetrofitCallback<BaseBean<*>>(this) {

                override fun onResponse(t: BaseBean<*>) {
                    if (isViewAttached)
                        view.onUpdateSuccess(t)
                }
            }
        )
    }

    interface ReleaseMoreView : IView {

        /**
         * 获取参数列表
         */
        fun onGetParamList(paramWrapper: BazaarParamWrapperTypeMore)

        /**
         * 更新成功
         */
        fun onUpdateSuccess(baseBean: BaseBean<*>)
    }
}
