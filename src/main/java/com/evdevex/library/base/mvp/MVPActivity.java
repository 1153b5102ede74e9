/*
 * Base activity for MVP screens. It attaches and detaches the presenter around its own lifecycle
 * and gives the IView methods a default form: a modal progress dialog, built on first use, for
 * loading and a toast for errors.
 */
package com.evdevex.library.base.mvp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Creates the presenter in onCreate and attaches this screen to it; detaches in onDestroy.
 */
public abstract class MVPActivity<P extends Presenter<V>, V extends IView> extends AppCompatActivity implements IView {
    /**
     * Null when createPresenter returns null, so subclasses must check before use.
     */
    protected P mPresenter;
    private ProgressDialog loadingDialog;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // The unchecked cast relies on the subclass implementing V itself.
        if (mPresenter != null) mPresenter.attachView((V) this);
    }

    /**
     * Runs after every setContentView, so initView can find the views.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        initView();
    }

    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes, and the presenter drops its view so late
        // callbacks find none attached.
        dismissLoading();
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // A finishing activity gets no new dialog, since its window is going away.
        if (isFinishing()) return;
        // Built once and reused; the isShowing check keeps repeated calls from showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

    public void toast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        // Toasts are made on the main thread; a call from another thread re-posts itself there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> toast(msg));
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
