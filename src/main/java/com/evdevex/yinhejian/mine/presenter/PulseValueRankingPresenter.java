/*
 * Requests one page of the interpersonal ranking, 50 entries per page, and delivers the
 * PulseValueRankingBean to the view; it shares that bean type with the offline list, which asks
 * for 30 per page. HTTP failures, server errors and the session-expired redirect are all handled
 * inside RetrofitCallback before onResponse is reached.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.PulseValueRankingBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

public class PulseValueRankingPresenter extends Presenter<PulseValueRankingPresenter.PulseValueRankingView> {
    public interface PulseValueRankingView extends IView{
        void onPeopleValueRankingSuccess(PulseValueRankingBean bean);
    }

    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    /**
     * page is requested with a page size of 50. As with the offline list, no loading
     * indicator is shown first.
     */
    public void interpersonrank(Integer page){
        ucenterService.interpersonrank(null,null,page,50)
                .enqueue(new RetrofitCallback<BaseBean<PulseValueRankingBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<PulseValueRankingBean> bean) {
                          // Runs only for a successful BaseBean reply; the attach check drops the
                          // result if the view has gone.
                          if (isViewAttached()) getView().onPeopleValueRankingSuccess(bean.data);
                    }
                });
    }
}
