/*
 * Loads one page of news for a view: getNews shows the loading indicator, requests the page with a
 * fixed size of 10, and hands the unwrapped data back with the page number it asked for, while
 * RetrofitCallback handles dismissing loading and errors.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.MineNewsBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

public class NewsPresenter extends Presenter<NewsPresenter.NewsView> {
    public interface NewsView extends IView {
        /**
         * page is the value given to getNews and captured by the callback, so each reply stays
         * tied to its own request even if several are pending.
         */
        void onNewsSuccess(int page, MineNewsBean minenewBean);
    }

    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);


    public void getNews(final Integer page) {
        if (isViewAttached()) getView().showLoading();

        ucenterService.getNews(null, null, page, 10)
                .enqueue(new RetrofitCallback<BaseBean<MineNewsBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<MineNewsBean> bean) {
                        if (isViewAttached()) getView().onNewsSuccess(page, bean.data);
                    }
                });
    }
}
