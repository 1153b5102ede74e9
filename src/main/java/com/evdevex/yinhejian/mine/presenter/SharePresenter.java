/*
 * Fetches share content for an item named by id and type: Share shows loading, requests the
 * content, and passes the ShareBean to onShareSuccess once the reply succeeds.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.ShareBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

public class SharePresenter extends Presenter<SharePresenter.ShareView> {
    public interface ShareView extends IView {
        void onShareSuccess(ShareBean bean);
    }

    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    public void Share(String id, String type) {
        if (isViewAttached()) getView().showLoading();

        // A failed reply never reaches onShareSuccess; the view gets onError with the server's
        // info text or the HTTP code message instead.
        ucenterService.getShareContent(null, null, id, type)
                .enqueue(new RetrofitCallback<BaseBean<ShareBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<ShareBean> bean) {
                        if (isViewAttached()) getView().onShareSuccess(bean.data);
                    }
                });
    }
}
