/*
 * Invitation screen: builds a URL carrying the logged-in user's uid and token and loads it in a
 * WebView with JavaScript enabled. JavaScript alerts from the page appear as native dialogs. The
 * share menu item asks the presenter for share content, and the presenter hands it back through
 * onShareSuccess, which opens the OnekeyShare dialog. A separate button opens the invite screen.
 */
package com.evdevex.yinhejian.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.ShareBean;
import com.evdevex.yinhejian.databinding.ActivityShareCodeBinding;
import com.evdevex.yinhejian.mine.presenter.SharePresenter;

public class ShareCodeActivity extends BaseActivity<SharePresenter, SharePresenter.ShareView> implements SharePresenter.ShareView {

    private ActivityShareCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_code);
        setTitle("邀请好友");

        LoginInfo loginInfo = LoginLiveData.get().load();
        // The uid and token come from the stored login info and go into the query string together
        // with isapp=1, so the page identifies the user from the URL alone.
        String shareUrl = Uri.parse("https://m.app.example/web/qrcode")
                .buildUpon()
                .appendQueryParameter("uid", String.valueOf(loginInfo.uid))
                .appendQueryParameter("token", loginInfo.token)
                .appendQueryParameter("isapp", "1")
                .build()
                .toString();

        binding.tvInviteFriend.setOnClickListener(v -> startActivity(new Intent(this, InvitateActivity.class)));
        // A transparent background lets the layout behind the WebView show through while the page
        // loads.
        binding.webViewWrapper.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = binding.webViewWrapper.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowContentAccess(true);
        // File access is allowed, but pages loaded from file URLs get no access to other file or
        // cross-origin content.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Wide viewport and overview mode together fit the page to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(false);//是否使用缓存
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        binding.webViewWrapper.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The alert is shown as a native dialog, and result.confirm() is called at once,
                // so the page's script carries on without waiting for the user to dismiss it;
                // returning true tells the WebView the alert has been handled.
                new AlertDialog.Builder(view.getContext()).setTitle("提示").
                        setMessage(message).
                        setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                        .show();
                result.confirm();
                return true;
            }

        });
        binding.webViewWrapper.loadUrl(shareUrl);
    }


    @Override
    public SharePresenter createPresenter() {
        return new SharePresenter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            // The result comes back asynchronously through onShareSuccess.
            mPresenter.Share("", "qrcode");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onShareSuccess(ShareBean bean) {
        // Facebook is left out of the dialog's platforms.
        OnekeyShare share =new OnekeyShare();
        // 隐藏Facebook平台
        share.addHiddenPlatform(Facebook.NAME);
        // 设置分享内容
        share.setImageUrl(bean.src);
        share.setTitleUrl(bean.url);  //标题的超链接
        share.setText(bean.descr);
        // Title and description are joined with no separator; title "A" and description "B" give
        // "AB".
        share.setTitle(bean.title + bean.descr);

        share.setUrl(bean.url);
        //打开分享dialog
        share.show(this);
    }
}
