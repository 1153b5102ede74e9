/*
 * Drives the main home screen: it loads the home data, loads a market list by id, and runs the
 * version check through an embedded GetVersionPresenter. MainHomeView extends GetVersionView, so
 * the same view object is attached to both presenters and receives onVersionUpdate alongside this
 * class's own callbacks.
 */
package com.evdevex.yinhejian.presenter;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.HomeBean;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.HomeService;

public class MainHomePresenter extends Presenter<MainHomePresenter.MainHomeView> {
    private HomeService service = RetrofitProvider.create(HomeService.class);
    private GetVersionPresenter getVersionPresenter = new GetVersionPresenter();

    @Override
    public void attachView(MainHomePresenter.MainHomeView mainHomeView) {
        super.attachView(mainHomeView);
        // GetVersionPresenter checks its own isViewAttached before reporting, so without this
        // attach its version result would never reach the view.
        getVersionPresenter.attachView(mainHomeView);
    }

    @Override
    public void detachView() {
        super.detachView();
        getVersionPresenter.detachView();
    }

    public interface MainHomeView extends GetVersionPresenter.GetVersionView {
        void onIndexSuccess(HomeBean homeBean);

        void onBazaarListSuccess(MarketType data);
    }


    public void versionUpdate() {
        getVersionPresenter.versionUpdate();
    }

    public void index() {
        // Loading is shown only for index; bazaarlist runs without it.
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.index(null, null)
               .enqueue(new RetrofitCallback<BaseBean<HomeBean>>(this) {
                   @Override
                   public void onResponse(BaseBean<HomeBean> bean) {
                       if (isViewAttached()) {
                           getView().onIndexSuccess(bean.data);
                       }
                   }
               });
    }

    public void bazaarlist(String id) {
        // bazaarlist takes only the id, with no uid or token arguments, unlike the other request
        // here.
        service.bazaarlist(id)
               .enqueue(new RetrofitCallback<BaseBean<MarketType>>(this) {
                   @Override
                   public void onResponse(BaseBean<MarketType> bean) {
                       if (isViewAttached()) {
                           getView().onBazaarListSuccess(bean.data);
                       }
                   }
               });
    }

}
