// Stands in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh 1.0.x).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface RefreshLayout {
    void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);

    void autoRefresh();

    void finishRefresh();

    void finishLoadmore();
}
