/*
 * Requests one page of the offline ranking list, 30 entries per page, and passes the parsed
 * PulseValueRankingBean to the view. Unlike most presenters here, offline never calls showLoading,
 * yet RetrofitCallback still calls dismissLoading when the reply arrives.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.PulseValueRankingBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

public class PulseValueOfflinePresenter  extends Presenter<PulseValueOfflinePresenter.PulseValueOfflineView>{
    public interface PulseValueOfflineView extends IView{
        void onPeopleValueOfflineSuccess(PulseValueRankingBean bean);
    }

    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    public void  offline(Integer page){

        ucenterService.offline(null,null,page,30)
                .enqueue(new RetrofitCallback<BaseBean<PulseValueRankingBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<PulseValueRankingBean> bean) {
                        // The reply comes back after the request finishes, so the view may already
                        // be detached; the check drops the result in that case.
                        if (isViewAttached())getView().onPeopleValueOfflineSuccess(bean.data);

                    }
                });
    }

}
