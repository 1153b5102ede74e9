/*
 * Fetches new-friend entries from newfriend and hands the NewFriendList items to the view. Each
 * call requests the list without paging or a keyword, and the result is delivered only while a
 * view is attached.
 */
package com.evdevex.yinhejian.interaction.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.bean.NewFriendList;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.FriendService;

import java.util.List;

/**
 * 功能: 新的好友列表
 */

public class NewFriendListPresenter extends Presenter<NewFriendListPresenter.NewFriendListView> {

    FriendService service = RetrofitProvider.create(FriendService.class);

    public void getNewFriendList() {
        service.newfriend(null, null).enqueue(new RetrofitCallback<BaseBean<ListBean<NewFriendList>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<NewFriendList>> data) {
                // The list inside ListBean is unwrapped before delivery.
                if (isViewAttached()) {
                    getView().setFriendsList(data.data.list);
                }
            }
        });
    }

    public interface NewFriendListView extends IView {
        void setFriendsList(List<NewFriendList> data);
    }
}
