/*
 * Lists and deletes card case entries through the shared index and delcard endpoints, always with
 * the fixed type "cardcase". A deletion carries the list position through the async call, so the
 * view gets it back together with the server's info text.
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
 * 功能: 名片夹
 */

public class CardcasePresenter extends Presenter<CardcasePresenter.CardcaseView> {

    FriendService service = RetrofitProvider.create(FriendService.class);

    /**
     * Same index endpoint MyFriendPresenter uses, told apart only by the type string; keyWord is
     * forwarded unchanged and no paging is sent.
     */
    public void getCardcase(String keyWord) {
        service.index(null, null, "cardcase", keyWord).enqueue(new RetrofitCallback<BaseBean<ListBean<Friend>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<Friend>> data) {
                if (isViewAttached()) {
                    getView().setFriends(data.data.list);
                }
            }
        });
    }

    /**
     * position is final so the callback can return it; it is never sent to the server, only
     * friendId is.
     */
    public void delcard(final int position, String friendId) {
        service.delcard(null, null, "cardcase", friendId).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean data) {
                if (isViewAttached()) {
                    getView().delectSuccess(position, data.info);
                }
            }
        });
    }


    public interface CardcaseView extends IView {
        void setFriends(List<Friend> data);

        void delectSuccess(int position, String info);
    }
}
