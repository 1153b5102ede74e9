/*
 * Requests users near a coordinate for a map view and reports either the result or an error to the
 * view. It is the only presenter here that overrides onFailure, so its view also hears about
 * failed requests, after the base callback's own failure handling has run.
 */
package com.evdevex.yinhejian.interaction.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.FriendMapResult;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.FriendService;

import retrofit2.Call;

/**
 * 功能: 获取地图上的好友
 */

public class MapFriendPresenter extends Presenter<MapFriendPresenter.MapFriendView> {

    private FriendService service = RetrofitProvider.create(FriendService.class);

    /**
     * distance -1 leaves distanceStr null, as the note says it is then not sent; any other value,
     * e.g. 500, becomes "500", and other negative values are also sent as text.
     */
    public void getMapFriend(double latitude, double longitude, int distance) {
        /*
        * 离我的距离, -1 时不传
        * */
        String distanceStr = null;
        if (distance == -1) {
            distanceStr = null;
        } else {
            distanceStr = distance + "";
        }

        service.nearbyusermap(null, null, latitude, longitude, distanceStr)
                .enqueue(new RetrofitCallback<BaseBean<FriendMapResult>>(this) {
                    @Override
                    public void onResponse(BaseBean<FriendMapResult> data) {
                        if (isViewAttached()) {
                            getView().showMapFriend(data.data);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<FriendMapResult>> call, Throwable e) {
                        // super runs first so the base callback's failure handling still happens
                        // before the view is told.
                        super.onFailure(call, e);
                        if (isViewAttached()) {
                            getView().showMapFriendErr();
                        }
                    }
                });
    }

    public interface MapFriendView extends IView {
        void showMapFriend(FriendMapResult data);

        void showMapFriendErr();
    }
}
