// Stands in for SmartRefreshLayout's OnRefreshLoadmoreListener (com.scwang.smartrefresh 1.0.x).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
