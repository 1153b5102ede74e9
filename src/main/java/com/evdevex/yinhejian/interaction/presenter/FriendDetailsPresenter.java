/*
 * Loads a user's profile from personpage and removes a friend through the shared delcard endpoint
 * with the fixed type "friend". Each call reports to its own view method once the async reply
 * arrives and the view is still attached; the two do not depend on each other.
 */
package com.evdevex.yinhejian.interaction.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.UserInfo;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.FriendService;

/**
 * 功能: 用户详情
 */

public class FriendDetailsPresenter extends Presenter<FriendDetailsPresenter.FriendDetailsView> {

    FriendService service = RetrofitProvider.create(FriendService.class);

    public void getFriendDetails(String userId) {
        service.personpage(null, null, userId).enqueue(new RetrofitCallback<BaseBean<UserInfo>>(this) {
            @Override
            public void onResponse(BaseBean<UserInfo> data) {
                // The whole UserInfo payload is passed on.
                if (isViewAttached()) getView().setUserInfo(data.data);
            }
        });
    }

    /**
     * Unlike CardcasePresenter.delcard, no list position is carried; only the server's info text
     * comes back.
     */
    public void delcard(String friendId) {
        service.delcard(null, null, "friend", friendId).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean data) {
                if (isViewAttached()) {
                    getView().delectSuccess(data.info);
                }
            }
        });
    }

    public interface FriendDetailsView extends IView {
        void setUserInfo(UserInfo data);
        void delectSuccess(String info);
    }
}
