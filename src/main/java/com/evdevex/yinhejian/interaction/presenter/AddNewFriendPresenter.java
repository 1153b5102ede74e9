/*
 * Fetches a user list from the friendrec endpoint and hands it to the attached view. getFriendList
 * only enqueues the request, so the list arrives later on the response callback and is delivered
 * only if a view is still attached then.
 */
package com.evdevex.yinhejian.interaction.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.FriendService;

import java.util.List;

/**
 * 功能: 添加新的朋友
 */

public class AddNewFriendPresenter extends Presenter<AddNewFriendPresenter.AddNewFriendView> {

    /**
     * One service proxy per presenter instance, created when the presenter is constructed.
     */
    FriendService friendService = RetrofitProvider.create(FriendService.class);

    public void getFriendList() {
        friendService.friendrec(null, null).enqueue(new RetrofitCallback<BaseBean<ListBean<Friend>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<Friend>> data) {
                // The view may have detached while the request was in flight, so in that case the
                // result is dropped.
                if (isViewAttached()) {
                    getView().setFriendList(data.data.list);
                }
            }
        });
    }


    public interface AddNewFriendView extends IView {
        void setFriendList(List<Friend> data);
    }
}
