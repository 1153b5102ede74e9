/*
 * Fragment counterpart of the MVP activity base. The presenter is created and attached in onCreate
 * and detached in onDestroy, and loading and errors use a progress dialog on the host activity and
 * a toast.
 */
package com.evdevex.library.base.mvp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Creates the presenter in onCreate and attaches this fragment to it; detaches in onDestroy.
 */
public abstract class MVPFragment<P extends Presenter<V>, V extends IView> extends Fragment implements IView {
    protected P mPresenter;
    private ProgressDialog loadingDialog;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // As in the activity base, the unchecked cast relies on the subclass implementing V.
        if (mPresenter != null) mPresenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // A detached or finishing host gets no dialog, since the dialog needs a live activity
        // window.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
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
        // A detached fragment has no context, so the error is dropped then, as is empty text.
        if (getContext() != null && !TextUtils.isEmpty(msg))
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
