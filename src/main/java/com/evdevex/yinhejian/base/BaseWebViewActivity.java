/*
 * Base activity for screens with an optional WebView (wv_content) and progress bar (pb_progress).
 * It turns on JavaScript, loads every followed link in place unless isNeedInterceptUrl claims it,
 * sends progress and titles to the bar and the receivedTitle hook, makes back steps walk the page
 * history, and ties the WebView to the activity's lifecycle.
 */
package com.evdevex.yinhejian.base;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;

public abstract class BaseWebViewActivity<P extends Presenter<V>, V extends IView> extends BaseActivity<P, V> {

    protected WebView webView;

    protected ProgressBar progressbar;

    @Override
    protected void initView() {
        super.initView();
        // Both views may be absent from a layout, so every later use checks for null.
        webView = findViewById(R.id.wv_content);
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true); // 启用JavaScript
            // Sends followed links through isNeedInterceptUrl.
            webView.setWebViewClient(new CustomWebViewClient());
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.setWebChromeClient(new WebChromeClient()); // 处理进度和标题
        }
        progressbar = findViewById(R.id.pb_progress);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Falls through to the default handling when the layout has no web view.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (null == progressbar) {
                return;
            }
            // At 100 the bar hides; any lower value shows it again and updates its progress.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);
                }
                progressbar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Forwards the page title to the receivedTitle hook, which does nothing by default.
            receivedTitle(view, title);
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * 截取浏览器接收的title
     *
     * @param view
     * @param title
     */
    public void receivedTitle(WebView view, String title) {

    }

    /**
     * 自定义webviewClient就可以控制跳转
     */

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!isNeedInterceptUrl(url)) {
                view.loadUrl(url);
            }
            // Always returns true, so the WebView never navigates by itself; an intercepted URL is
            // simply not loaded here.
            return true;
        }
    }

    /**
     * 截取浏览器接收的url
     *
     * @param url
     */
    public boolean isNeedInterceptUrl(String url) {
        // Subclasses return true to handle a URL themselves; by default every link loads in place.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // resumeTimers and pauseTimers act on every WebView in the process, not just this one.
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            // Cleared before super.onDestroy() so that the null checks in the key and back
            // handlers see no WebView.
            webView = null;
        }
        super.onDestroy();
    }
}
