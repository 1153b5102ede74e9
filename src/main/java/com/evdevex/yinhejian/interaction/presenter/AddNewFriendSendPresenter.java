/*
 * Sends either an addfriend or an exchange request, each with a target id and a message, and
 * reports the server's info text to the view. Both methods show loading before enqueuing and send
 * their success to the same addFriendSuccess callback, so the view cannot tell which call
 * finished.
 */
package com.evdevex.yinhejian.interaction.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.FriendService;

/**
 * 功能: 添加新的朋友
 */

public class AddNewFriendSendPresenter extends Presenter<AddNewFriendSendPresenter.AddNewFriendSendView> {

    FriendService service = RetrofitProvider.create(FriendService.class);

    /**
     * Loading is shown only when a view is attached; the request goes out regardless.
     */
    public void addfriend(String friendid, String message) {
        if (isViewAttached()){
            getView().showLoading();
        }
        service.addfriend(null, null, friendid, message).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean data) {
                // Only the reply's info text is forwarded, not its data field.
                if (isViewAttached()) {
                    getView().addFriendSuccess(data.info);
                }
            }
        });
    }

    /**
     * Same flow as addfriend but against the exchange endpoint, and its reply also lands in
     * addFriendSuccess.
     */
    public void exchange(String friendId, String message) {
        if (isViewAttached()){
            getView().showLoading();
        }
        service.exchange(null, null, friendId, message).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean data) {
                if (isViewAttached()) {
                    getView().addFriendSuccess(data.info);
                }
            }
        });
    }

    public interface AddNewFriendSendView extends IView {
        void addFriendSuccess(String info);
    }
}
