// Stands in for the Baidu map SDK (com.baidu.mapapi), a map renderer: markers are drawn as plain views.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
