/*
 * Loads the user's friends through the shared index endpoint with the type "friend" and a keyword,
 * then hands the unwrapped list to the view if it is still attached.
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
 * 功能: 我的朋友
 */

public class MyFriendPresenter extends Presenter<MyFriendPresenter.MyFriendView> {

    FriendService service = RetrofitProvider.create(FriendService.class);

    /**
     * Same endpoint CardcasePresenter uses, told apart only by the type string; no paging
     * parameters are sent, and keyWord is forwarded unchanged.
     */
    public void getMyFriend(String keyWord) {
        service.index(null, null, "friend", keyWord).enqueue(new RetrofitCallback<BaseBean<ListBean<Friend>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<Friend>> data) {
                if (isViewAttached()) {
                    getView().setFriends(data.data.list);
                }
            }
        });
    }


    public interface MyFriendView extends IView {
        void setFriends(List<Friend> data);
    }
}
