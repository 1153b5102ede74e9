/*
 * Loads one page of users shared with the given userId, 10 per page, and hands the list plus its
 * page number to the view once the async reply arrives and the view is still attached.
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
 * 功能: 共同好友
 */

public class CommonFriendListPresenter extends Presenter<CommonFriendListPresenter.CommonFriendListView> {

    FriendService service = RetrofitProvider.create(FriendService.class);

    /**
     * page is final because the anonymous callback captures it to report alongside the list.
     */
    public void commonFriend(String userId, final int page) {
        service.commonFriend(null, null, page, 10, userId).enqueue(new RetrofitCallback<BaseBean<ListBean<Friend>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<Friend>> data) {
                if (isViewAttached()) {
                    getView().showFriendList(data.data.list, page);
                }
            }
        });
    }

    public interface CommonFriendListView extends IView {
        void showFriendList(List<Friend> data, int page);
    }
}
