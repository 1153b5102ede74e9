/*
 * Puts friends on a map around a centre point, first taken from the "lat"/"lng" extras, and
 * re-queries the presenter whenever that point or the visibility switch changes. Results clear the
 * map, redraw a centre marker and add one friend marker per entry through an overlay that also
 * handles marker taps. A location fix arrives through a listener that is registered in onStart and
 * removed in onStop. The map view is told of pause, resume and destroy.
 */
package com.evdevex.yinhejian.interaction.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.Application;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.FriendMap;
import com.evdevex.yinhejian.bean.FriendMapResult;
import com.evdevex.yinhejian.databinding.ActivityMapFriendBinding;
import com.evdevex.yinhejian.interaction.presenter.MapFriendPresenter;
import com.evdevex.yinhejian.map.LocationService;
import com.evdevex.yinhejian.map.PoiOverlay;

/**
 *好友地图界面
 */
public class MapFriendActivity extends BaseActivity<MapFriendPresenter, MapFriendPresenter.MapFriendView> implements MapFriendPresenter.MapFriendView, View.OnClickListener {

    public static Intent startGoIntent(Context context, double lat, double lng) {
        Intent intent = new Intent(context, MapFriendActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        return intent;
    }

    private ActivityMapFriendBinding binding;
    /**
     * Starts at -1, so the first query from onCreate sends neither 1 nor 0; the checkbox listener
     * then sets it to 1 or 0.
     */
    private int showface = -1;// 1是 0 否（是否可以被好友查找到）

    private LocationService locationService;
    private BaiduMap mBaiduMap;
    /**
     * Both 0 means no known position: the extras default to 0, and the locate button starts the
     * location service only in that case.
     */
    private double lat,lng;

    /**
     * A null location, a server, network or criteria error counts as failure; any other result
     * updates lat/lng and reloads friends.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && location.getLocType() != BDLocation.TypeServerError
                    && location.getLocType() != BDLocation.TypeNetWorkException
                    && location.getLocType() != BDLocation.TypeCriteriaException) {
                MapFriendActivity.this.lat = location.getLatitude();
                MapFriendActivity.this.lng = location.getLongitude();

                mPresenter.getMapFriend(lat, lng, showface);
            } else {
                toast("获取定位信息失败");
            }
        }
    };


    @Override
    public MapFriendPresenter createPresenter() {
        return new MapFriendPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_map_friend);

        binding.ivBack.setOnClickListener(this);
        binding.ivLocation.setOnClickListener(this);
        binding.cbStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // setChecked in showMapFriend also fires this when it changes the box's state, so
                // a server flag that differs from the box triggers one more query with the new
                // value.
                showface = isChecked ? 1 : 0;
                mPresenter.getMapFriend(lat, lng, showface);
            }
        });

        // 获取Application中定义的Service
        locationService = ((Application) getApplication()).locationService;
        // 设置定位参数
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        // 获取地图控制器
        mBaiduMap = binding.mvMap.getMap();
        // 设置地图上显示我的位置
        mBaiduMap.setMyLocationEnabled(true);

        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        // The first query runs with the intent's coordinates, or 0 and 0 when they are absent.
        mPresenter.getMapFriend(lat, lng, showface);
    }

    @Override
    public void showMapFriend(FriendMapResult friendMapResult) {
        //是否可以被好友查找到 1 是 0 否
        binding.cbStatus.setChecked(1==friendMapResult.isshow);
        // Clearing first removes the previous friend and centre markers before they are redrawn,
        // so repeated results do not stack.
        mBaiduMap.clear();
        showCenterArea();
        MyPoiOverlay myPoiOverlay = new MyPoiOverlay(this, mBaiduMap);
        // A fresh overlay is made per result and replaces the previous marker click listener.
        mBaiduMap.setOnMarkerClickListener(myPoiOverlay);
        myPoiOverlay.setData(friendMapResult.list);
        myPoiOverlay.parpase();
    }

    @Override
    public void showMapFriendErr() {
        // On error the centre is still marked and focused so the map is not left unpositioned.
        showCenterArea();
    }


    public void showCenterArea(){

        // Each call adds another centre marker; only showMapFriend clears the map before calling
        // it.
        LatLng centerLatLng = new LatLng(lat, lng);
        BitmapDescriptor centerBd = BitmapDescriptorFactory.fromResource(R.drawable.dw_location);
        //构建MarkerOption 用于在地图上添加Marker
        MarkerOptions myOption = new MarkerOptions().position(centerLatLng).icon(centerBd);
        //在地图上添加Marker 并显示
        mBaiduMap.addOverlay(myOption);

        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 18 frames a close street-level view around the centre.
        builder.target(centerLatLng).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_location:
                // With a known position the button only re-centres; otherwise a fix is requested
                // and handled by mListener.
                if (lat == 0 && lng == 0) locationService.start();
                else showCenterArea();

                break;
        }
    }

    @Override
    protected void onPause() {
        binding.mvMap.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mvMap.onResume();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 注册监听 here, as onStop takes it off again
        locationService.registerListener(mListener);
    }

    @Override
    protected void onStop() {
        // 取消注册监听
        locationService.unregisterListener(mListener);
        // Stopping the service here ends any fix started from the locate button once the screen is
        // no longer visible.
        locationService.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mBaiduMap.setMyLocationEnabled(false);
        binding.mvMap.onDestroy();
        super.onDestroy();

    }

    private class MyPoiOverlay extends PoiOverlay {

        public MyPoiOverlay(Context context, BaiduMap baiduMap) {
            super(context, baiduMap);
        }

        @Override
        public boolean onPoiClick(FriendMap map) {
            // Opens the tapped friend's details by uid, then lets the base overlay decide the
            // returned handled flag.
            startActivity(FriendDetailsActivity.startGoIntent(MapFriendActivity.this, map.getUid()));
            return super.onPoiClick(map);
        }
    }

}
