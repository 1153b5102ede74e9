/*
 * Runs a paged user search through the userlist endpoint and passes each page of results, tagged
 * with its page number, to the view. The isSearch flag only decides whether a loading state is
 * shown first; the request is sent either way.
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

import java.util.HashMap;
import java.util.List;

/**
 * 功能: 添加新联系人
 */

public class AddNewFriendSearchPresenter extends Presenter<AddNewFriendSearchPresenter.AddNewFriendSearchView> {

    FriendService service = RetrofitProvider.create(FriendService.class);

    /**
     * page is final so the callback can return it unchanged with the results; each request asks
     * for 10 items and sends an empty filter map.
     */
    public void search(final int page, String keyWord,boolean isSearch) {
        // With isSearch false no loading state is shown, but the same request is still sent.
        if (isSearch){
            if (isViewAttached()){
                getView().showLoading();
            }
        }
        service.userlist(null, null,page, 10, new HashMap<>(), keyWord).enqueue(new RetrofitCallback<BaseBean<ListBean<Friend>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<Friend>> data) {
                if (isViewAttached()) {
                    getView().setFriendList(page, data.data.list);
                }
            }
        });
    }

    public interface AddNewFriendSearchView extends IView {
        void setFriendList(int page, List<Friend> data);
    }
}
