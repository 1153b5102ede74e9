package com.evdevex.library.base.mvp;

import android.arch.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * MVP view contract: a presenter shows the loading before a request, the callback hides it on
 * every outcome and reports a failed body through onError.
 */
public interface IView extends LifecycleOwner {
    void showLoading();

    void dismissLoading();

    void onError(String msg);

    interface OnGetDataView<T> extends IView {
        void onGetData(T data);
    }

    interface OnGetDataListView<T> extends IView {
        void onGetData(int page, List<T> data);
    }
}
