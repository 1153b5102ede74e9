/*
 * Stacks a full-size WebView under a 3 dp horizontal progress bar in one FrameLayout. The page's
 * load progress drives the bar, which hides once loading completes. The owner calls onDestroy when
 * done, and the WebView is destroyed there.
 */
package com.evdevex.yinhejian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar on top that shows while a page loads. Links open inside it.
 */
public class WebViewWrapperView extends FrameLayout {
    private final WebView webView;
    private final ProgressBar progressBar;

    public WebViewWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links loading in this WebView rather than leaving
        // the app.
        webView.setWebViewClient(new WebViewClient());
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Added after the WebView so the frame draws it on top; 3 dp is 6 px at density 2.
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * getResources().getDisplayMetrics().density)));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress 40 shows the bar at 40 percent; 100 hides it until a later load reports
                // less.
                progressBar.setVisibility(newProgress < 100 ? VISIBLE : GONE);
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    public void onDestroy() {
        removeView(webView);
        webView.destroy();
    }
}
