/*
 * Backs a contact list screen with two independent requests: a paged user search with a filter,
 * and a fetch of the filter options. The two calls share no state in this class and are not
 * ordered by it, and each result goes to its own view method once the async reply arrives and the
 * view is still attached.
 */
package com.evdevex.yinhejian.interaction.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.FilterResult;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.FriendService;

import java.util.List;
import java.util.Map;

/**
 * 功能: 通讯录
 */

public class AddressBookPresenter extends Presenter<AddressBookPresenter.AddressBookView> {

    FriendService service = RetrofitProvider.create(FriendService.class);

    /**
     * filter and keyWord are passed through as given; page size is fixed at 10 and the page number
     * is returned with the list so the view can place it.
     */
    public void search(final int page, String keyWord, Map<String, String> filter) {
        service.userlist(null, null, page, 10, filter, keyWord).enqueue(new RetrofitCallback<BaseBean<ListBean<Friend>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<Friend>> data) {
                if (isViewAttached()) {
                    getView().setFriendList(page, data.data.list);
                }
            }
        });
    }

    /**
     * Loads a FilterResult from getact and hands the whole object to setFilterData, without
     * unwrapping a list.
     */
    public void getFilterData() {
        service.getact(null, null).enqueue(new RetrofitCallback<BaseBean<FilterResult>>(this) {
            @Override
            public void onResponse(BaseBean<FilterResult> data) {
                if (isViewAttached()) {
                    getView().setFilterData(data.data);
                }
            }
        });
    }


    public interface AddressBookView extends IView {
        void setFriendList(int page, List<Friend> data);

        void setFilterData(FilterResult data);
    }
}
