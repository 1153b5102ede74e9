/*
 * Base for list screens that switch a loading layout between its empty and content states based on
 * the adapter's item count.
 */
package com.evdevex.yinhejian.base;

import android.support.v7.widget.RecyclerView;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;

public abstract class BaseListActivity<P extends Presenter<V>, V extends IView> extends BaseActivity<P, V> {


    protected void notifyData() {
        // Does nothing when either abstract getter returns null; subclasses call it after their
        // data changes.
        if (getAdapter() != null && getloadView() != null) {
            // 2: 空数据，1: 有数据
            if (getAdapter().getItemCount() == 0) {
                getloadView().setStatus(MyLoadingLayoutView.STATUS_EMPTY);
            } else {
                getloadView().setStatus(MyLoadingLayoutView.STATUS_CONTENT);
            }
        }
    }

    public abstract MyLoadingLayoutView getloadView();

    public abstract RecyclerView.Adapter getAdapter();


}
