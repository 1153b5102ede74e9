package com.evdevex.yinhejian.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.FriendMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示poi的overlay
 *It is used to implement the rendering and click event response of the poi data set
 */
public class PoiOverlay extends OverlayManager {

    /**
     * Rebuilt by parpase and returned as-is by getOverlayOptions, so it holds only friends with a
     * usable position.
     */
    List<OverlayOptions> marks = new ArrayList<>();
    private List<FriendMap> friendMaps;
    private Context context;
    /**
     * Number of avatars loaded so far; reset on every parpase.
     */
    private int count;

    /**
     * 构造函数
     * @param context  上下文
     * @param baiduMap 该 PoiOverlay 引用的 BaiduMap 对象
     */
    public PoiOverlay(Context context, BaiduMap baiduMap) {
        super(baiduMap);
        this.context = context;
    }

    public void setData(List<FriendMap> datas) {
        friendMaps = datas;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        return marks;
    }

    public void parpase() {
        // Cleared before the null check, so null data leaves an empty overlay; an empty list adds
        // nothing to the map because no load ever finishes.
        marks.clear();
        if (friendMaps == null) return;
        count = 0;
        for (final FriendMap friendMap : friendMaps) {
            // Each friend gets its own view so each marker's icon shows that friend's avatar.
            final View view = LayoutInflater.from(context).inflate(R.layout.map_friend_item, null);
            final ImageView headImageView = view.findViewById(R.id.iv_header);
            RequestOptions options = new RequestOptions();
            options.circleCrop();
            Glide.with(context).load(friendMap.getPath()).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    // Counted for every loaded avatar, including friends later skipped for having
                    // no position, so completion matches the list size.
                    count++;
                    headImageView.setImageDrawable(drawable);

                    Bundle bundle = new Bundle();
                    // The FriendMap itself is stored under "index" and read back in onMarkerClick.
                    bundle.putSerializable("index", friendMap);
                    // A coordinate of exactly "0" means no position; any other non-numeric text
                    // would make parseDouble throw.
                    if (!TextUtils.equals("0", friendMap.getLat()) && !TextUtils.equals("0", friendMap.getLng())) {
                        LatLng latLng = new LatLng(Double.parseDouble(friendMap.getLat()), Double.parseDouble(friendMap.getLng()));
                        marks.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).extraInfo(bundle).position(latLng));
                    }
                    // Markers are added to the map once every avatar has loaded
                    if (count == friendMaps.size()) {
                        // A failed avatar is counted through onLoadFailed, so its friend keeps the
                        // layout's default image.
                        addToMap();
                        zoomToSpan();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    onResourceReady(errorDrawable != null ? errorDrawable : headImageView.getDrawable(), null);
                }
            });
        }

    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Markers belonging to other overlays are left for other handlers.
        if (!mOverlayList.contains(marker)) {
            return false;
        }
        if (marker.getExtraInfo() != null) {
            return onPoiClick((FriendMap) marker.getExtraInfo().getSerializable("index"));
        }
        return false;
    }

    /**
     * 覆写此方法以改变默认点击行为
     *Override this method to change the default click behavior.
     *
     * @param friendMap 被点击的poi信息 / Poi being clicked.
     * @return 是否处理了该点击事件 / Whether the click event is processed
     */
    public boolean onPoiClick(FriendMap friendMap) {
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }

}
