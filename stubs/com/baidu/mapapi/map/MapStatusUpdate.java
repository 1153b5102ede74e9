// Stands in for the Baidu map SDK (com.baidu.mapapi), a map renderer: markers are drawn as plain views.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
        this.bounds = null;
    }

    MapStatusUpdate(LatLngBounds bounds) {
        this.status = null;
        this.bounds = bounds;
    }

    /**
     * The status this update gives a map shown in view: its status, or for bounds their centre at
     * the greatest zoom (3 to 21) at which they fit the view in MapView's projection.
     */
    MapStatus statusIn(MapView view) {
        if (bounds == null) {
            return status;
        }
        double pxPerDegree = Math.min(view.getWidth() / (bounds.northeast.longitude - bounds.southwest.longitude),
                view.getHeight() / (bounds.northeast.latitude - bounds.southwest.latitude));
        double zoom = Math.log(pxPerDegree * 360 / 256) / Math.log(2);
        return new MapStatus(bounds.getCenter(), (float) Math.max(3, Math.min(21, zoom)));
    }
}
