/*
 * Loads one speech's details and its video play info from two Retrofit services and passes each
 * result to the attached view, while handing sharing to an embedded SharePresenter. attachView and
 * detachView forward to that SharePresenter so both presenters work on the same view; this is why
 * the view interface extends ShareView. Each callback checks isViewAttached before touching the
 * view, so a response that arrives after detachView is dropped.
 */
package com.evdevex.yinhejian.presenter

import com.evdevex.library.base.mvp.Presenter
import com.evdevex.library.bean.BaseBean
import com.evdevex.yinhejian.bean.AliVideoPlay
import com.evdevex.yinhejian.bean.SpeechDetail
import com.evdevex.yinhejian.mine.presenter.SharePresenter
import com.evdevex.yinhejian.net.RetrofitCallback
import com.evdevex.yinhejian.net.RetrofitProvider
import com.evdevex.yinhejian.net.service.LoginService
import com.evdevex.yinhejian.net.service.SpeechService

/**
 * id is the speech sent with every getDetail request; getPlayInfo takes its own id argument
 * instead.
 */
class ShowSpeechDetailPresenter(val id: Int) : Presenter<ShowSpeechDetailPresenter.ShowSpeechDetailView>() {
    private val service = RetrofitProvider.create(SpeechService::class.java)
    private val loginService = RetrofitProvider.create(LoginService::class.java)
    private val sharePresenter = SharePresenter()

    override fun attachView(view: ShowSpeechDetailView) {
        super.attachView(view)
        // This is accepted because ShowSpeechDetailView is also a SharePresenter.ShareView.
        sharePresenter.attachView(view)
    }

    override fun detachView() {
        super.detachView()
        sharePresenter.detachView()
    }

    fun Share(id: String, type: String) {
        sharePresenter.Share(id, type)
    }

    fun getDetail() {
        // The loading state is only shown when a view exists; the request is sent either way.
        if (isViewAttached) {
            view.showLoading()
        }
        service.speechDetail(null, null, id)
                .enqueue(object : RetrofitCallback<BaseBean<SpeechDetail>>(this) {
                    override fun onResponse(t: BaseBean<SpeechDetail>) {
                        if (isViewAttached) {
                            view.onGetDetail(t.data)
                        }
                    }
                })
    }

    /**
     * The parameter shadows the constructor's speech id, so the caller chooses which id gets play
     * info.
     */
    fun getPlayInfo(id: Int) {
        loginService.getPlayInfo(null, null, id).enqueue(object : RetrofitCallback<BaseBean<AliVideoPlay>>(this) {
            override fun onResponse(t: BaseBean<AliVideoPlay>) {
                if (isViewAttached) {
                    view.getPlayInfo(t.data)
                }
            }
        })
    }

    interface ShowSpeechDetailView : SharePresenter.ShareView {
        fun onGetDetail(speechDetail: SpeechDetail)
        fun getPlayInfo(aliVideoPlay: AliVideoPlay)
    }
}
