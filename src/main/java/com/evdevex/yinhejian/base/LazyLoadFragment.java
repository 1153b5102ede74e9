/*
 * Defers a fragment's data load until its view exists and it is visible to the user. Two callbacks
 * can trigger it: onActivityCreated when the fragment is already visible, and setUserVisibleHint
 * once the view is created. lazyLoad checks isLoadData, so loadData runs once unless a subclass
 * resets the flag.
 */
package com.evdevex.yinhejian.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

public abstract class LazyLoadFragment<P extends Presenter<V>, V extends IView> extends BaseFragment<P, V> {

    protected boolean isCreateView = false;
    protected boolean isLoadData = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready, so a later visibility change is allowed to load data.
        isCreateView = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreateView) {
            lazyLoad();
        }
    }

    /**
     * isLoadData is set only after loadData returns, so if loadData throws, the next trigger tries
     * again.
     */
    private void lazyLoad() {
        if (!isLoadData) {
            loadData();
            isLoadData = true;
        }
    }

    protected abstract void loadData();
}
