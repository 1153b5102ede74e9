/*
 * Sends a favourite or like toggle for one item, then writes the server's counts and the new state
 * back into that same item before telling the view. Items implement ICanZanAndFavBean to supply
 * their id and setters. The view's type parameter is declared `in`, so a view that handles a
 * broader bean type can receive T.
 */
package com.evdevex.yinhejian.presenter

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.library.bean.BaseBean
import com.evdevex.yinhejian.net.RetrofitCallback
import com.evdevex.yinhejian.net.RetrofitProvider
import com.evdevex.yinhejian.net.service.UcenterService

class ZanFavPresenter<T : ZanFavPresenter.ICanZanAndFavBean> : Presenter<ZanFavPresenter.ZanFavView<T>>() {
    private val uCenterService by lazy { RetrofitProvider.create(UcenterService::class.java) }

    interface ICanZanAndFavBean {
        fun cid(): Int
        fun setFav(isFav: Boolean)
        fun setZan(isZan: Boolean)
        fun setZanAndFavCount(zanCount: Int, favCount: Int)
    }

    interface ZanFavView<in T : ICanZanAndFavBean> : IView {
        fun onFavOrZanSuccess(bean: T)
    }

    /**
     * @param act   fav--收藏 zan--点赞
     */
    fun favOrZan(bean: T,
                 @UcenterService.FavOrZanType type: String,
                 @UcenterService.FavOrZanAct act: String,
                 isComment: Int) {
        uCenterService.favOrZan(null, null, bean.cid(),
                type, act, isComment).enqueue(object : RetrofitCallback<BaseBean<Map<String, Int>>>(this) {
            override fun onResponse(t: BaseBean<Map<String, Int>>?) {
                t?.let {
                    if (isViewAttached) {
                        // The "zan" and "fav" keys must be present, because getValue throws when a
                        // key is missing; "operation" is read with get, so it may be null.
                        val zan = it.data.getValue("zan")
                        val fav = it.data.getValue("fav")
                        val operation = it.data["operation"]
                        bean.apply {
                            // For example, operation 1 gives true, while 0 or a missing key gives
                            // false.
                            val isOperated = (operation == 1)
                            setZanAndFavCount(zan, fav)
                            // If act matches neither constant, only the counts are updated.
                            when (act) {
                                UcenterService.FavOrZanAct.FAV -> setFav(isOperated)
                                UcenterService.FavOrZanAct.ZAN -> setZan(isOperated)
                            }
                        }
                        // The view gets back the same bean object, already changed in place.
                        view.onFavOrZanSuccess(bean)
                    }
                }
            }
        })
    }
}
