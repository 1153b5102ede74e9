// Stands in for SmartRefreshLayout's DefaultRefreshFooterCreater (com.scwang.smartrefresh 1.0.x).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
