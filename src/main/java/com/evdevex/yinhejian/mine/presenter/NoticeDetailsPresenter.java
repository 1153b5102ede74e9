/*
 * Fetches one notice's details by id: getNewsDetails shows loading, sends the request, and on a
 * successful reply passes the unwrapped data to the view through onNewsSuccess.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.NoticeDetailsBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

public class NoticeDetailsPresenter extends Presenter<NoticeDetailsPresenter.NewsView> {
    public interface NewsView extends IView {
        void onNewsSuccess(NoticeDetailsBean bean);
    }

    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);


    public void getNewsDetails(String id) {
        if (isViewAttached()) getView().showLoading();

        ucenterService.getNewsDetails(null, null, id)
                .enqueue(new RetrofitCallback<BaseBean<NoticeDetailsBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<NoticeDetailsBean> bean) {
                        // Reached only after RetrofitCallback has seen an HTTP 200 reply whose
                        // BaseBean reports success; failures go to the view's onError instead, and
                        // the attach check drops the result once the view is gone.
                        if (isViewAttached()) getView().onNewsSuccess(bean.data);
                    }
                });
    }
}
