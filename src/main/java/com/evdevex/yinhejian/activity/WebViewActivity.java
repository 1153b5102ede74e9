/*
 * Base screen that loads the URL given as the launching intent's data into a wrapped WebView and
 * copies each received page title onto the activity title. Subclasses reach the view through the
 * protected binding, which is set in onCreate, so they must call super.onCreate before using it.
 * Without intent data, no page is loaded.
 */
package com.evdevex.yinhejian.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivityWebViewBinding;

public class WebViewActivity<P extends Presenter<V>, V extends IView> extends BaseActivity<P, V> {
    protected ActivityWebViewBinding binding;

    @Override
    public P createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        Uri uri = getIntent().getData();
        if (uri != null) {
            binding.webViewWrapper.getWebView().loadUrl(uri.toString());
        }
        binding.webViewWrapper.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                WebViewActivity.this.setTitle(title);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards the destroy event to the WebView wrapper after the activity's own teardown.
        binding.webViewWrapper.onDestroy();
    }
}
