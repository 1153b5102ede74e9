/*
 * Sends a decision on a friend application through dealfriend and reports the server's info text
 * back to the view once the reply arrives.
 */
package com.evdevex.yinhejian.interaction.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.FriendService;

/**
 * 功能: 好友申请
 */

public class FriendApplyPresenter extends Presenter<FriendApplyPresenter.FriendApplyView> {

    FriendService service = RetrofitProvider.create(FriendService.class);

    /**
     * status is sent as a string unchanged and is not checked here; loading is shown only if a
     * view is attached.
     */
    public void apply(String applyId, String friendId, String status) {
        if (isViewAttached()){
            getView().showLoading();
        }
        service.dealfriend(null, null, applyId, friendId, status).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean data) {
                if (isViewAttached()) {
                    // The reply goes to delSuccess whatever status was sent.
                    getView().delSuccess(data.info);
                }
            }
        });
    }

    public interface FriendApplyView extends IView {
        void delSuccess(String info);
    }
}
