// Stands in for the Baidu map SDK (com.baidu.mapapi), a map renderer: markers are drawn as plain views.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A plain view holding its BaiduMap. Each marker is an ImageView placed around the view's centre
 * (the map status target) in a flat projection of 256 * 2^zoom pixels per 360 degrees; tapping it
 * reports the marker to the map's marker listener.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    void refresh() {
        removeAllViews();
        MapStatus status = map.getMapStatus();
        double pxPerDegree = 256 * Math.pow(2, status.zoom) / 360;
        for (Overlay overlay : map.getOverlays()) {
            if (!(overlay instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) overlay;
            ImageView view = new ImageView(getContext());
            BitmapDescriptor icon = marker.getIcon();
            if (icon != null && icon.resId != 0) {
                view.setImageResource(icon.resId);
            } else if (icon != null) {
                view.setImageBitmap(icon.bitmap);
            }
            if (status.target != null) {
                view.setTranslationX((float) ((marker.getPosition().longitude - status.target.longitude) * pxPerDegree));
                view.setTranslationY((float) ((status.target.latitude - marker.getPosition().latitude) * pxPerDegree));
            }
            view.setOnClickListener(v -> map.clickMarker(marker));
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
