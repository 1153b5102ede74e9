/*
 * Shows a web page in a layout inflated with data binding and takes the page title as the activity
 * title. It has no presenter, and what to load is left to the base class or to subclasses.
 */
package com.evdevex.yinhejian.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebView;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseWebViewActivity;
import com.evdevex.yinhejian.databinding.ActivityCommonWebViewBinding;

/**
 * 通用网页：wv_content 带进度条，标题取网页标题。子类（如 HelpDetailActivity）自己决定加载的地址。
 */
public class CommonWebViewActivity extends BaseWebViewActivity<Presenter<IView>, IView> {
    /**
     * Protected, so subclasses can reach the views of activity_common_web_view.
     */
    protected ActivityCommonWebViewBinding binding;

    @Override
    public Presenter<IView> createPresenter() {
        // No presenter is used here.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_web_view);
    }

    @Override
    public void receivedTitle(WebView view, String title) {
        // Invoked with the page title as it arrives, which replaces the activity title.
        setTitle(title);
    }
}
