/*
 * Loads two sets of data for the user's own page through UcenterService: the profile details from
 * index and the page summary from getMine. The two calls are independent. Each reports to its own
 * view callback, and only while a view is attached.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.MainMineBean;
import com.evdevex.yinhejian.mine.bean.DetailsDataBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

/**
 * 主界面我
 */

public class MainMinePresenter extends Presenter<MainMinePresenter.MainMineView> {

    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    /**
     * 获取用户信息
     */
    public void index(){
      // Only index shows loading; getMine sends its request without it.
      if (isViewAttached()) getView().showLoading();
        ucenterService.index(null, null).enqueue(new RetrofitCallback<BaseBean<DetailsDataBean>>(this) {
            @Override
            public void onResponse(BaseBean<DetailsDataBean> bean) {
                if (isViewAttached())getView().onIndexSuccess(bean.data);
            }
        });
    }

    public void getMine(){
        ucenterService.getMine(null, null).enqueue(new RetrofitCallback<BaseBean<MainMineBean>>(this) {
            @Override
            public void onResponse(BaseBean<MainMineBean> bean) {
                // Passes bean.data as is, so a reply without data gives the view null.
                if (isViewAttached())  getView().onMineSuccess(bean.data);
            }
        });
    }

    public interface MainMineView extends IView{
        void onIndexSuccess(DetailsDataBean bean);
        void onMineSuccess(MainMineBean bean);
    }
}
