/*
 * Loads one page of users near a given latitude and longitude, 10 per page, from the nearbyuser
 * endpoint. The page number is carried through the async callback and returned with the list.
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
 * 功能: 附近的个人
 */

public class NearbyPersonalPresenter extends Presenter<NearbyPersonalPresenter.NearbyPersonalView> {

    FriendService service = RetrofitProvider.create(FriendService.class);

    /**
     * Unlike MapFriendPresenter.getMapFriend there is no distance argument, and results come back
     * as a list rather than as a FriendMapResult.
     */
    public void getNearByList(double latitude, double longitude, final int page) {
        service.nearbyuser(null, null, latitude, longitude, page, 10)
                .enqueue(new RetrofitCallback<BaseBean<ListBean<Friend>>>(this) {
                    @Override
                    public void onResponse(BaseBean<ListBean<Friend>> data) {
                        if (isViewAttached()) {
                            getView().setNearByFriends(page, data.data.list);
                        }
                    }
                });
    }

    public interface NearbyPersonalView extends IView {
        void setNearByFriends(int page, List<Friend> data);
    }
}
