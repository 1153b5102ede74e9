/*
 * Shows one notice. It requests the details for the "id" extra and then puts the returned title
 * and content into the layout.
 */
package com.evdevex.yinhejian.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.NoticeDetailsBean;
import com.evdevex.yinhejian.databinding.ActivityNoticeDetailsBinding;
import com.evdevex.yinhejian.mine.presenter.NoticeDetailsPresenter;

public class MyNewsDetailsActivity extends BaseActivity<NoticeDetailsPresenter, NoticeDetailsPresenter.NewsView> implements NoticeDetailsPresenter.NewsView {

    private ActivityNoticeDetailsBinding binding;

    @Override
    public NoticeDetailsPresenter createPresenter() {
        return new NoticeDetailsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_details);
        // The reply arrives in onNewsSuccess.
        mPresenter.getNewsDetails(getIntent().getStringExtra("id"));
    }

    @Override
    public void onNewsSuccess(NoticeDetailsBean noticeDetailsBean) {
        // A null reply leaves the views as the layout set them.
        if (noticeDetailsBean != null) {
            binding.newsTitle.setText(noticeDetailsBean.title);
            binding.newsContent.setText(noticeDetailsBean.content);
        }
    }
}
