// Stands in for the Baidu map SDK (com.baidu.mapapi), a map renderer: markers are drawn as plain views.
package com.baidu.mapapi.map;

public final class Polyline extends Overlay {

    Polyline(BaiduMap map) {
        super(map);
    }
}
