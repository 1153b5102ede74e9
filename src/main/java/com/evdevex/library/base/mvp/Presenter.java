package com.evdevex.library.base.mvp;

/**
 * Holds the view between attachView and detachView; callbacks check isViewAttached first.
 */
public class Presenter<V extends IView> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public V getView() {
        return view;
    }
}
