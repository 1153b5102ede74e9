/*
 * Loads the category list for a release screen. getCateList shows the loading state and works out
 * the category type. It then requests the list through the lazily built BazaarService and hands
 * the result to the attached view. The constructor's cateType only matters when the caller passes
 * no type.
 */
package com.evdevex.yinhejian.home.presenter

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.library.bean.BaseBean
import com.evdevex.yinhejian.bean.BazaarCate
import com.evdevex.yinhejian.bean.ListBean
import com.evdevex.yinhejian.home.ReleaseFinancingInvestmentCateActivity
import com.evdevex.yinhejian.net.RetrofitCallback
import com.evdevex.yinhejian.net.RetrofitProvider
import com.evdevex.yinhejian.net.service.BazaarService

class ReleaseFinancingInvestmentCatePresenter(
    @ReleaseFinancingInvestmentCateActivity.Companion.ReleaseFinancingInvestmentCateType private val cateType: Int =
        0,
) : Presenter<ReleaseFinancingInvestmentCatePresenter.ReleaseFinancingInvestmentCateView>() {

    /**
     * Built on first request, so a presenter that never loads categories creates no service.
     */
    private val service by lazy {
        RetrofitProvider.create(BazaarService::class.java)
    }

    /**
     *获取分类
     * type 为空时按 cateType 取 money 或 invest
     */

    fun getCateList(type: String = "") {
        if (isViewAttached)
            view.showLoading()
        var typeName =type
        // An empty type falls back on cateType: 1 gives "money", and 0 or any other value gives
        // "invest".
        if(typeName.isNullOrEmpty()){
        typeName = if (cateType == 1) "money" else "invest"
        }
        service.getCate(null, null, typeName).enqueue(
            object : RetrofitCallback<BaseBean<ListBean<BazaarCate>>>(this) {

                override fun onResponse(t: BaseBean<ListBean<BazaarCate>>) {
                    if (isViewAttached)
                        // Passes the constant 1 together with the list inside the response data.
                        view.onGetData(1, t.data.list)
                }
            }
        )
    }

    interface ReleaseFinancingInvestmentCateView : IView.OnGetDataListView<BazaarCate>
}
