/*
 * Shows the state of a speech application and lets the user submit one. The mobile, org id and
 * section id extras are read once and reused unchanged for the submit call, while the int extra
 * isapply picks which panel, icon and texts are shown. Submission goes through the presenter only
 * when the agreement box is ticked, and the screen closes when the presenter reports a successful
 * result. The retry control swaps the status panel back for the form panel, and the agreement link
 * opens an in-app web view.
 */
package com.evdevex.yinhejian.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.WebViewActivity;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivityApplyShowBinding;
import com.evdevex.yinhejian.mine.presenter.ApplyRoadShowPresenter;

/**
 * 演讲开通
 */
public class ApplyShowActivity extends BaseActivity<ApplyRoadShowPresenter, ApplyRoadShowPresenter.ApplyRoadShowView> implements
        ApplyRoadShowPresenter.ApplyRoadShowView {
    private ActivityApplyShowBinding binding;
    private String mobile = "";
    private String orgid = "";
    private String sectionid = "";
    /**
     * Passed as the fallback to getIntExtra, so a missing extra shows the same view as case 0, an
     * applied but unreviewed request.
     */
    private int isapply =  0;

    @Override
    public ApplyRoadShowPresenter createPresenter() {
        return new ApplyRoadShowPresenter();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobile = getIntent().getStringExtra("mobile");
        orgid = getIntent().getStringExtra("orgid");
        sectionid = getIntent().getStringExtra("sectionid");
        isapply = getIntent().getIntExtra("isapply",isapply);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_apply_show);
        binding.edtPhone.setText(mobile);
        binding.edtCompany.setText(getIntent().getStringExtra("org"));
        binding.edtDepartment.setText(getIntent().getStringExtra("section"));
        binding.btConfirmSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.cbRead.isChecked()){
                    // Sends the values taken from the intent, not the text in the edit fields, so
                    // edits made to those fields are not part of the request.
                    mPresenter.speechapply(orgid, sectionid, mobile);
                }else {
                    toast("阅读申请协议并同意！");
                }
            }
        });
        // Only -2 shows the form panel (line1); -1, 0 and 1 show the status panel (line2) and
        // differ in icon and texts. Any other value matches no case, leaving both panels as the
        // layout defines them.
        switch (isapply){
            case -2://未申请
                binding.line1.setVisibility(View.VISIBLE);
                break;
            case -1://未通过
                binding.line2.setVisibility(View.VISIBLE);
                binding.imageView01.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.state002));
                binding.agin.setVisibility(View.VISIBLE);
                binding.textView1.setText("审核未通过");
                binding.textView2.setText("您所填信息与个人身份不匹配");
                break;
            case 0://已申请，未审核
                binding.line2.setVisibility(View.VISIBLE);
                break;
            case 1://通过
                 binding.line2.setVisibility(View.VISIBLE);
                 binding.textView3.setVisibility(View.VISIBLE);
                  binding.imageView01.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.state003));
                 binding.textView1.setText("恭喜！申请成功");
                 binding.textView2.setText("请PC登录以下网址进行路演管理！登录路演管理账号/密码为此app账号和密码");
                 binding.textView3.setText(getIntent().getStringExtra("pc_url"));
                break;
        }
        // Takes a rejected applicant back to the form; the button is made visible above only in
        // the -1 case.
        binding.agin.setOnClickListener(v -> {
            binding.line2.setVisibility(View.GONE);
            binding.line1.setVisibility(View.VISIBLE);
        });
        binding.tvAgreement.setOnClickListener(v -> {
            String url = "http://m.app.example/web/";
            Intent intent = new Intent(this, WebViewActivity.class);
            // Appends the agreement path segment and an isapp=1 query to the base address and
            // hands the result to the web view as the intent data.
            intent.setData(Uri.parse(url).buildUpon()
                    .appendPath("speech_agreement")
                    .appendQueryParameter("isapp", "1")
                    .build());
            startActivity(intent);
        });
    }

    @Override
    public void onApplyRoadShowSuccess(BaseBean data) {
        // On a result that is not a success the screen stays open.
        if (data.isSuccess()){
            finish();
        }
    }
}
