/*
 * Checks that the phone and then the content from the data-bound fields are non-empty, toasting on
 * the first gap, and sends them through the presenter. The presenter's reply comes back through
 * onGetData, which shows the reply's info and closes the page.
 */
package com.evdevex.yinhejian.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivitySuggestBinding;
import com.evdevex.yinhejian.mine.presenter.SuggestPresenter;

/**
 * 意见反馈: the phone and the text are both required; a sent feedback toasts the server's info and
 * closes the page.
 */
public class SuggestActivity extends BaseActivity<SuggestPresenter, SuggestPresenter.SuggestView> implements SuggestPresenter.SuggestView {

    private ActivitySuggestBinding binding;

    @Override
    public SuggestPresenter createPresenter() {
        return new SuggestPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggest);
        // TextUtils.isEmpty treats null and "" alike, so an unset binding variable also blocks the
        // send.
        binding.btConfirmSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.getMobile())) {
                toast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.getContent())) {
                toast("请输入您的意见");
                return;
            }
            mPresenter.feedback(binding.getMobile(), binding.getContent());
        });
    }

    /**
     * Any reply the presenter passes here closes the page, whatever its content.
     */
    @Override
    public void onGetData(BaseBean<?> data) {
        toast(data.info);
        finish();
    }
}
