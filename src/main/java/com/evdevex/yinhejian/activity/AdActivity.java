/*
 * Shows a full-screen advert image, then opens MainActivity and finishes. A fallback timer started
 * in onCreate leads to the main screen after DEFAULT_SECOND seconds even if no advert arrives. A
 * usable advert replaces the timer with its own duration, and a tap, when it has a link, goes to
 * the main screen and then opens the link in WebViewActivity. Every path to the main screen runs
 * through toMain, which acts only once.
 */
package com.evdevex.yinhejian.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.AdvertisementBean;
import com.evdevex.yinhejian.databinding.ActivityAdBinding;
import com.evdevex.yinhejian.presenter.AdvertisementPresenter;

/**
 * 启动广告：显示 common/onpage 的图片 second 秒后进入主页；点图片打开广告链接。
 * 没有广告时等默认的时长后进入主页。
 */
public class AdActivity extends BaseActivity<AdvertisementPresenter, AdvertisementPresenter.AdvertisementView>
        implements AdvertisementPresenter.AdvertisementView {
    /**
     * Seconds to wait when no advert, or one without a path, arrives.
     */
    private static final int DEFAULT_SECOND = 3;

    private final Handler handler = new Handler();
    /**
     * Kept as a single instance so removeCallbacks can find and cancel the posted runnable.
     */
    private final Runnable toMain = this::toMain;
    private ImageView imageView;

    @Override
    public AdvertisementPresenter createPresenter() {
        return new AdvertisementPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ad);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((ViewGroup) binding.getRoot()).addView(imageView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Started before the request, so a failed or slow request still leads to the main screen
        // after 3000 ms.
        handler.postDelayed(toMain, DEFAULT_SECOND * 1000);
        // The presenter answers through onAdvertisementSuccess.
        mPresenter.onpage("1");
    }

    @Override
    public void onAdvertisementSuccess(AdvertisementBean bean) {
        // A null bean or an empty path keeps the default timer running.
        if (bean == null || TextUtils.isEmpty(bean.path)) return;
        Glide.with(this).load(bean.path).into(imageView);
        handler.removeCallbacks(toMain);
        // The advert's own duration replaces the default. For example, second = 5 waits 5000 ms,
        // and a negative value is raised to 0, which moves on at once.
        handler.postDelayed(toMain, Math.max(bean.second, 0) * 1000L);
        if (!TextUtils.isEmpty(bean.url)) {
            imageView.setOnClickListener(v -> {
                // The advert opens over the main screen, so Back from it lands there.
                toMain();
                startActivity(new Intent(this, WebViewActivity.class).setData(Uri.parse(bean.url)));
            });
        }
    }

    private void toMain() {
        // The timer and a tap can both arrive. The first call finishes the activity, and this
        // check stops a second MainActivity.
        if (isFinishing()) return;
        handler.removeCallbacks(toMain);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending timer so it cannot fire after the activity is gone.
        handler.removeCallbacks(toMain);
        super.onDestroy();
    }
}
