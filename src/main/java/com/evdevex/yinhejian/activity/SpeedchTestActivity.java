/*
 * Web page screen with a fixed title that closes itself with RESULT_OK when the page calls
 * APPAction with "chat". The page reaches Java through an object registered under the name
 * "android". WebView calls JavaScript-interface methods off the main thread, so APPAction only
 * posts a message to a Handler created with the activity, and that handler sets the result and
 * finishes. Link navigation stays inside the same WebView.
 */
package com.evdevex.yinhejian.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class SpeedchTestActivity extends WebViewActivity {
    private final Handler mHandler = new CustomHandler(SpeedchTestActivity.this);

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle("路演测试");
    }

    /**
     * Holds the activity only weakly so a pending message does not keep a destroyed activity
     * alive; if the activity has already been collected, the message does nothing.
     */
    public static class CustomHandler extends Handler {
        WeakReference<Activity> activityWeakReference;

        public CustomHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityWeakReference.get() != null) {
                activityWeakReference.get().setResult(Activity.RESULT_OK);
                activityWeakReference.get().finish();
            }
        }
    }

    private class JavaScriptinterface {
        @JavascriptInterface
        public void APPAction(String chat, int id) {
            // Only the exact string "chat" triggers closing; the id argument is not read.
            if (TextUtils.equals(chat, "chat")) {
                mHandler.sendMessage(Message.obtain());
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.webViewWrapper.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }
        });
        binding.webViewWrapper.getWebView().addJavascriptInterface(new JavaScriptinterface(), "android");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any close message still pending when the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
