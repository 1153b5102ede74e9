/*
 * Loads the current user's personal space data through UcenterService.index and passes the
 * DetailsDataBean to the attached MainView. uid and token are both sent as null, and since they
 * are Long and String, Retrofit leaves them out of the form body.
 */
package com.evdevex.yinhejian.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.mine.bean.DetailsDataBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

public class Mainpresenter extends Presenter<Mainpresenter.MainView> {
    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    public interface MainView extends IView {
        void onIndexSuccess(DetailsDataBean bean);
    }

    public void index() {
        ucenterService.index(null, null)
                      .enqueue(new RetrofitCallback<BaseBean<DetailsDataBean>>(this) {
                          @Override
                          public void onResponse(BaseBean<DetailsDataBean> bean) {
                              if (isViewAttached()) {
                                  // Only bean.data is handed on, so the wrapper's other fields are
                                  // not visible to the view.
                                  getView().onIndexSuccess(bean.data);
                              }
                          }
                      });
    }


}
