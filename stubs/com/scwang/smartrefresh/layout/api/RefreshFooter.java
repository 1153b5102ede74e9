// Stands in for SmartRefreshLayout's RefreshFooter (com.scwang.smartrefresh 1.0.x): the view shown
// at the bottom while more is loading.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
