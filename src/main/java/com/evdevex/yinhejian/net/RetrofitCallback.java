/*
 * Base Retrofit callback that turns each reply into one of two paths for a presenter: the abstract
 * onResponse(T) for success, or the view's onError for failure. Every reply first dismisses
 * loading; a non-200 code is then routed to onFailure, and a BaseBean body must pass isSuccess
 * before it is handed on. A status of 502 also logs the user out and restarts the app at the login
 * screen, while bodies that are not BaseBean skip the success check.
 */
package com.evdevex.yinhejian.net;

import android.content.Intent;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.yinhejian.activity.MainActivity;
import com.evdevex.yinhejian.base.Application;
import com.evdevex.yinhejian.login.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//仅在view仍然attach时才回调view
public abstract class RetrofitCallback<T> implements Callback<T> {
    private static final String TAG = "RetrofitCallback";

    /**
     * Held so callbacks can reach the view; every view call goes through a null and attach check
     * first.
     */
    private Presenter presenter;

    public RetrofitCallback(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Runs before any branch, so loading is dismissed for success, server errors and HTTP
        // failures alike.
        if (presenter != null && presenter.isViewAttached())
            presenter.getView().dismissLoading();

        // Example: a 500 reply becomes a Throwable whose message carries 500, and onFailure shows
        // it on the view, calling dismissLoading a second time.
        if (response.code() != 200) {
            onFailure(call, new Throwable("内部服务器错误，错误码:" + response.code()));
            return;
        }

        T body = response.body();
        if (body instanceof BaseBean) {
            BaseBean bean = (BaseBean) body;
            if (bean.isSuccess()) {
                onResponse(body);
            } else {
                // The error text is shown before the 502 check, so on an expired session bean.info
                // appears both through onError and as a toast.
                if (presenter != null && presenter.isViewAttached()) presenter.getView().onError(bean.info);
                if (bean.status == REQUEST_ERROR_NOT_LOGIN) {
                    LoginLiveData.get().logout();

                    // Logout happens first, then all activities are finished, a fresh main screen
                    // is started and the login screen is started after it; NEW_TASK is set because
                    // these starts come from the application context.
                    Intent loginIntent = new Intent(Application.application, LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Application.application.finishAllActivity();
                    Application.application.startActivity(new Intent(Application.application, MainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    Application.application.startActivity(loginIntent);
                    ToastUtil.show(Application.application, bean.info);
                } else if (bean.status == REQUEST_ERROR_NOT_AUTHENTICATION) {
                }
            }
        } else {
            // Bodies that are not BaseBean, including a null body, go straight to onResponse
            // without any success check.
            onResponse(body);
        }


    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Hides loading and shows the error. Override this to handle the error differently.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.getView().dismissLoading();
            presenter.getView().onError(t.getMessage());
        }
    }

    /**
     * Called only on the success paths above, after loading has been dismissed.
     */
    public abstract void onResponse(T body);

    public static final int REQUEST_ERROR_NOT_LOGIN = 502;//session已过期
    public static final int REQUEST_ERROR_NOT_AUTHENTICATION = 503;//没有认证
}
