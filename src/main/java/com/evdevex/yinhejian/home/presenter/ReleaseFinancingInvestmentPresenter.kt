/*
 * Drives the publish and edit screen for one category. Its id, cid, is fixed at construction and
 * sent with every request except delete. getParamList loads the field definitions, update sends
 * the filled-in values and images, updateStatus changes only the published state, and delete
 * removes an entry by id. Each call enqueues an asynchronous request and reports back through
 * ReleaseFinancingInvestmentView only if a view is still attached. updateStatus is the only call
 * that skips showLoading.
 */
package com.evdevex.yinhejian.home.presenter

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.library.bean.BaseBean
import com.evdevex.yinhejian.bean.BazaarParamWrapper
import com.evdevex.yinhejian.net.RetrofitCallback
import com.evdevex.yinhejian.net.RetrofitProvider
import com.evdevex.yinhejian.net.service.BazaarService

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ReleaseFinancingInvestmentPresenter(private val cid: String) :

    Presenter<ReleaseFinancingInvestmentPresenter.ReleaseFinancingInvestmentView>() { //private val cid: String属于分类id

    private val service by lazy {
        RetrofitProvider.create(BazaarService::class.java)
    }


    /**
     * 获取参数列表
     */
    fun getParamList(id: Long?) {
        if (isViewAttached)
            view.showLoading()

        service.paramList(null, null, cid, id).enqueue(
            object : RetrofitCallback<BaseBean<BazaarParamWrapper>>(this) {

                override fun onResponse(t: BaseBean<BazaarParamWrapper>) {
                    if (isViewAttached)
                        view.onGetParamList(t.data)
                }
            }
        )
    }


    /**
     * 发布或编辑
     * id 编辑需要
     * anonymity 是否匿名 true 为匿名，false 不匿名
     * isSave true 表示保存并提交，false 表示保存未提交
     * param 参数列表，以 JSON 提交
     * files 图片，不存在的文件会被跳过
     */
    fun update(
        id: Long?,
        anonymity: Boolean,
        isSave: Boolean,
        param: Map<String, Map<String, String>>,
        files: List<File>,
    ) {
        if (isViewAttached)
            view.showLoading()

        // Flags are sent as integers: anonymity true becomes 1, while isSave true becomes 0 and
        // false becomes 1. param is serialized into one JSON string by the shared Gson. Missing
        // files are dropped before numbering, so parts stay consecutive: with three files whose
        // second is missing, the parts are file[0] named 0.jpg and file[1] named 1.jpg.
        service.update(
            null, null, null,
            (if (anonymity) 1 else 0),
            (if (isSave) 0 else 1),
            null,
            id,
            cid,
            RetrofitProvider.gson.toJson(param),
            files.filter { it.exists() }.mapIndexed { index, file ->
                MultipartBody.Part.createFormData(
                    "file[$index]",
                    "$index.jpg",
                    RequestBody.create(MultipartBody.FORM, file)
                )
            }
        ).enqueue(
            object : RetrofitCallback<BaseBean<*>>(this) {

                override fun onResponse(t: BaseBean<*>) {
                    if (isViewAttached)
                        view.onUpdateSuccess(t)
                }
            }
        )
    }

    /**
     * 修改发布状态
     * id 编辑需要
     * status 发布或下架状态
     */
    fun updateStatus(
        id: Long?,
        status: Boolean//true 显示 false隐藏
    ) {
        // Reuses the update endpoint but fills only the status slot (true 1, false 0), id and cid.
        // The anonymity, save, JSON and file slots are null. No loading state is shown before this
        // request.
        service.update(
            null, null, null, null, null,
            if (status) 1 else 0,
            id,
            cid,
            null, null
        ).enqueue(
            object : RetrofitCallback<BaseBean<*>>(this) {

                override fun onResponse(t: BaseBean<*>) {
                    if (isViewAttached)
                        view.onUpdateStatusSuccess(t)
                }
            }
        )
    }

    /**
     * 删除信息
     * id 发布id
     */
    fun delete(id: Long?) {
        if (isViewAttached)
            view.showLoading()

        // Sends only the entry id; cid is not part of this request.
        service.delmarket(null, null, id).enqueue(
            object : RetrofitCallback<BaseBean<*>>(this) {

                override fun onResponse(t: BaseBean<*>) {
                    if (isViewAttached)
                        view.onDeleteSuccess(t)
                }
            }
        )
    }

    /**
     * Callbacks, each invoked from onResponse with either the response's data or the whole
     * BaseBean.
     */
    interface ReleaseFinancingInvestmentView : IView {

        /**
         * 获取参数列表
         */
        fun onGetParamList(paramWrapper: BazaarParamWrapper)

        /**
         * 更新成功
         */
        fun onUpdateSuccess(baseBean: BaseBean<*>)

        fun onUpdateStatusSuccess(baseBean: BaseBean<*>)

        /**
         * 删除成功
         */
        fun onDeleteSuccess(baseBean: BaseBean<*>)
    }
}
