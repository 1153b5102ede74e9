/*
 * Shows a paged list of nearby friends around the device's current position. onCreate wires up the
 * list and the shared Baidu location service, then checks that GPS is on, offering the system
 * settings screen if not, and that fine-location permission is granted; onActivityResult resumes
 * the same chain when either settings screen returns. Once permission is held, initLocate starts
 * the service, and the listener stores the coordinates and calls onRefresh. onRefresh resets page
 * to 1 and delegates to onLoadmore, which asks the presenter for that page. The shared page
 * counter, coordinates and first-location flag let refresh and load-more use one request path, and
 * the presenter returns results through setNearByFriends.
 */
package com.evdevex.yinhejian.interaction.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.Application;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.ActivityNearbyPersonBinding;
import com.evdevex.yinhejian.interaction.adapter.NearbyPersonalAdapter;
import com.evdevex.yinhejian.interaction.presenter.NearbyPersonalPresenter;
import com.evdevex.yinhejian.map.LocationService;
import com.evdevex.yinhejian.utils.DensityUtil;
import com.evdevex.yinhejian.widget.RecyclerSpace;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

/**
 * 附近的人
 */

public class NearbyPersonalActivity extends BaseActivity<NearbyPersonalPresenter,
        NearbyPersonalPresenter.NearbyPersonalView> implements View.OnClickListener,
        OnRefreshLoadmoreListener, NearbyPersonalPresenter.NearbyPersonalView {

    private ActivityNearbyPersonBinding binding;
    private NearbyPersonalAdapter nearbyPersonalAdapter;
    /**
     * Next page to request: onLoadmore sends the current value and then increments it, and
     * onRefresh resets it to 1, so after a refresh page 1 is fetched and page becomes 2.
     */
    private int page = 1;
    /**
     * Stays 0 until a successful fix; onRefresh and onLoadmore treat a zero latitude or longitude
     * as no fix and end the pull animation without sending a request.
     */
    private double latitude;
    private double longitude;
    /**
     * Cleared on the first listener callback, whether that fix succeeds or fails.
     */
    private boolean isFirstLocatoinLoading = true;       //是否是第一次加载定位，定位完成前不加载附近好友

    public static Intent startGoIntent(Context context) {
        return new Intent(context, NearbyPersonalActivity.class);
    }

    @Override
    public NearbyPersonalPresenter createPresenter() {
        return new NearbyPersonalPresenter();
    }

    /**
     * Shared instance taken from the Application in onCreate; the listener registered on it is
     * removed, and the service stopped, in onDestroy.
     */
    private LocationService locationService;//定位

    /**
     * 定位
     */
    private void initLocate() {
        // The failure branch of the listener dismisses this indicator.
        showLoading();
        locationService.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_person);
        // Draws a 1dp divider in the e5e5e5 colour between rows.
        binding.rvContentList.addItemDecoration(new RecyclerSpace(DensityUtil.dip2px(this, 1),
                ContextCompat.getColor(this, R.color.color_e5e5e5)));
        binding.rvContentList.setAdapter(nearbyPersonalAdapter = new NearbyPersonalAdapter(this));
        binding.fabGotomap.setOnClickListener(this);
        binding.srlRefreshLayout.setOnRefreshLoadmoreListener(this);
        nearbyPersonalAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Friend>() {
            @Override
            public void onItemClick(int position, Friend friend) {
                startActivity(FriendDetailsActivity.startGoIntent(NearbyPersonalActivity.this,friend.getUid()));
            }
        });

        //获取locationservice实例
        locationService = ((Application) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        //设置定位参数
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        //未开启位置开关时提示
        boolean isHasLoacation = isHasLocation();
        // With the GPS provider off, Cancel closes the screen and OK opens system location
        // settings under REQUEST_OPEN_LOCATION; the permission request only happens on the branch
        // where GPS is on, or after onActivityResult rechecks.
        if (!isHasLoacation) {
            new AlertDialog.Builder(this)
                    .setTitle("提示信息")
                    .setMessage("未打开位置开关，可能导致定位失败或定位不准,请开启")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            Intent callGPSSettingIntent = new Intent();
                            callGPSSettingIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Settings opens only if some activity can handle the intent;
                            // otherwise the dialog just closes and no location is started.
                            if (callGPSSettingIntent.resolveActivity(getPackageManager()) != null) {
                                startActivityForResult(callGPSSettingIntent, REQUEST_OPEN_LOCATION);
                            }
                        }
                    }).create().show();
        } else {
            requestLocationPermission();
        }
    }

    /**
     * 百度地图定位权限申请
     */
    private void requestLocationPermission() {
        // If fine location is already granted, locating starts at once; otherwise the result
        // arrives in listener under REQUEST_LOCATION.
        if (AndPermission.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            initLocate();
        } else {
            AndPermission.with(this)
                    .requestCode(REQUEST_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(listener)
                    // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                    // 这样避免用户勾选不再提示，导致以后无法申请权限。
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                            // 这里使用一个Dialog询问用户是否继续授权。
                            AndPermission.rationaleDialog(NearbyPersonalActivity.this, rationale).show();
                        }
                    })
                    .start();
        }
    }

    /**
     * 百度地图定位
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Cleared before the result is checked, so even after a failed fix, later pulls reach
            // the coordinate check instead of ending immediately.
            isFirstLocatoinLoading = false;
            // A null result, TypeServerError, TypeNetWorkException or TypeCriteriaException counts
            // as a failure. Any other result type is read as coordinates.
            if (location == null||location.getLocType()==BDLocation.TypeServerError
                    ||location.getLocType()==BDLocation.TypeNetWorkException
                    ||location.getLocType()==BDLocation.TypeCriteriaException) {
                dismissLoading();
                toast("获取定位信息失败");
                return;
            }
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Passing null is harmless because onRefresh only forwards the layout to onLoadmore,
            // which does not use it.
            onRefresh(null);
        }
    };
    //定位权限申请
    private final int REQUEST_LOCATION = 45;
    /**
     * Request code for AndPermission's app-settings dialog; onActivityResult rechecks the
     * permission when that screen returns.
     */
    private final int REQUEST_SETTING_LOCATION = 46;
    /**
     * Request code for the system location-settings screen opened from the GPS dialog.
     */
    private final int REQUEST_OPEN_LOCATION = 47;
    /**
     * 百度地图定位权限申请
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Starts locating only for the location request code.
            if (requestCode == REQUEST_LOCATION) {
                initLocate();
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (requestCode == REQUEST_LOCATION) {
                // If the permission was denied with "don't ask again", the user is sent to app
                // settings under REQUEST_SETTING_LOCATION; a plain denial shows a toast and closes
                // the screen.
                if (AndPermission.hasAlwaysDeniedPermission(NearbyPersonalActivity.this, deniedPermissions)) {
                    // 用默认的提示语。
                    AndPermission.defaultSettingDialog(NearbyPersonalActivity.this, REQUEST_SETTING_LOCATION).show();
                } else {
                    ToastUtil.show(NearbyPersonalActivity.this, "未开启定位权限,请开启权限");
                    NearbyPersonalActivity.this.finish();
                }
            }
        }
    };

    /**
     * 判断系统是否开启定位，true的话说明定位开启
     *
     * @return true，说明已经打开位置权限
     */
    private boolean isHasLocation() {
        // Only the GPS provider is checked, so a device with only network location enabled still
        // gets the dialog in onCreate.
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //gps定位
        return locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_gotomap:
                // Passes the last stored coordinates, which are still 0,0 if no fix has arrived.
                startActivity(MapFriendActivity.startGoIntent(this,latitude,longitude));
                break;

        }
    }

    @Override
    public void dismissLoading() {
        // Also ends both pull animations, so a pending refresh or load-more stops spinning.
        super.dismissLoading();
        binding.srlRefreshLayout.finishLoadmore();
        binding.srlRefreshLayout.finishRefresh();
    }

    @Override
    public void setNearByFriends(int pageNumber, List<Friend> nearbyFriends) {
        // The adapter's first argument is true only for page 1 (pageNumber 1 gives true, 2 gives
        // false).
        nearbyPersonalAdapter.setData(pageNumber == 1,nearbyFriends);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Without coordinates, load-more ends with no request and page stays unchanged.
        if (latitude==0||longitude==0){
            binding.srlRefreshLayout.finishLoadmore();
            return;
        }
        // Post-increment: if page is 3, page 3 is requested and page becomes 4 for the next
        // load-more.
        mPresenter.getNearByList(latitude,longitude,page++);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Before the first location callback, a pull only ends the refresh animation.
        if (!isFirstLocatoinLoading){
            if (latitude==0||longitude==0){
                binding.srlRefreshLayout.finishRefresh();
                return;
            }
            // Reset, then reuse onLoadmore, which requests page 1 and leaves page at 2.
            page=1;
            onLoadmore(refreshlayout);
        } else {
            binding.srlRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering the listener first stops the shared service's callbacks from reaching this
        // finishing activity.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from location settings: if GPS is now on, go on to the permission check; otherwise
        // close the screen.
        if (requestCode==REQUEST_OPEN_LOCATION){
            if (isHasLocation()){
                requestLocationPermission();
            }else {
                finish();
            }
        } else if (requestCode==REQUEST_SETTING_LOCATION){
            // Back from app permission settings: start locating if permission is now held;
            // otherwise close the screen.
            if (AndPermission.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)){
                initLocate();
            }else {
                finish();
            }
        }
    }
}
