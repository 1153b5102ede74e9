/*
 * Shows the user's own profile page: a header with avatar, name and level, a set of counters, and
 * entries that open other screens. Each onResume asks the presenter for the user details.
 * onIndexSuccess stores and displays them and only then requests the page data, so onMineSuccess
 * always runs after a fresh details response. The apply and setting entries read values from both
 * stored responses at tap time. The apply entry and the status text share one profile-completeness
 * rule.
 */
package com.evdevex.yinhejian.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.library.util.ToastUtil;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.PersonalAuthActivity;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.base.Application;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.bean.MainMineBean;
import com.evdevex.yinhejian.databinding.FragmentMainMineBinding;
import com.evdevex.yinhejian.databindingadapter.ViewBindingAdapter;
import com.evdevex.yinhejian.mine.activity.ApplyShowActivity;
import com.evdevex.yinhejian.mine.activity.HelpCenterActivity;
import com.evdevex.yinhejian.mine.activity.MyCommentActivity;
import com.evdevex.yinhejian.mine.activity.MyHomeActivity;
import com.evdevex.yinhejian.mine.activity.MyJoinActivity;
import com.evdevex.yinhejian.mine.activity.MyReleaseActivity;
import com.evdevex.yinhejian.mine.activity.MyShowListActivity;
import com.evdevex.yinhejian.mine.activity.NoticeCenterActivity;
import com.evdevex.yinhejian.mine.activity.PulseValueActivity;
import com.evdevex.yinhejian.mine.activity.SettingActivity;
import com.evdevex.yinhejian.mine.activity.SuggestActivity;
import com.evdevex.yinhejian.mine.bean.DetailsDataBean;
import com.evdevex.yinhejian.mine.presenter.MainMinePresenter;
import com.evdevex.yinhejian.utils.UserHeadCacheUtils;

/**
 * 我的Fragment页面
 */
public class MainMineFragment extends BaseFragment<MainMinePresenter, MainMinePresenter.MainMineView> implements View.OnClickListener, MainMinePresenter.MainMineView {
    /**
     * Set in onCreateView; every view access in the listeners and callbacks goes through it.
     */
    private FragmentMainMineBinding binding;
        /**
         * Starts as an empty bean and is replaced on each onIndexSuccess. The apply and setting
         * entries read mobile, orgid, sectionid, section and org from whichever response was
         * stored last.
         */
        private DetailsDataBean detailsDataBean = new DetailsDataBean();
    /**
     * Replaced on each onMineSuccess that carries data. The apply entry reads isapply and pc_url
     * from the last such response.
     */
    private MainMineBean mainMineBean = new MainMineBean();

    @Override
    public MainMinePresenter createPresenter() {
        return new MainMinePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_mine, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every entry uses this fragment as its listener, and onClick dispatches on the view id.
        binding.llMineHead.setOnClickListener(this);
        binding.tvAuth.setOnClickListener(this);
        binding.flNotice.setOnClickListener(this);
        binding.rlPulseValue.setOnClickListener(this);
        binding.rlMyRelease.setOnClickListener(this);
        binding.rlMyShow.setOnClickListener(this);
        binding.rlMyComment.setOnClickListener(this);
        binding.rlMyJoin.setOnClickListener(this);
        binding.rlMySuggest.setOnClickListener(this);
        binding.rlMyApply.setOnClickListener(this);
        binding.rlHelpCenter.setOnClickListener(this);
        binding.rlSetting.setOnClickListener(this);
        // The header area reacts like the release row: both ids open MyReleaseActivity.
        binding.headConstraint.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any screen opened below reloads the page. The
        // result arrives in onIndexSuccess, which then requests the second part.
        mPresenter.index();
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.ll_mine_head://个人主页
                startActivity(new Intent(getContext(), MyHomeActivity.class));
                break;
            case R.id.tv_auth: {
                Intent intent = new Intent(getContext(), PersonalAuthActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra("idcard",0);
                startActivity(intent);
                break;
            }
            case R.id.fl_notice://通知中心
                startActivity(new Intent(getContext(), NoticeCenterActivity.class));
                break;
            case R.id.rl_pulse_value://脉动值
                startActivity(new Intent(getContext(), PulseValueActivity.class));
                break;
            case R.id.head_constraint://我的发布
                startActivity(new Intent(getContext(), MyReleaseActivity.class));
                break;
            case R.id.rl_my_release://我的发布
                startActivity(new Intent(getContext(), MyReleaseActivity.class));
                break;
            case R.id.rl_my_show://最新发表
                startActivity(new Intent(getContext(), MyShowListActivity.class));
                break;
            case R.id.rl_my_comment://最新评论
                startActivity(new Intent(getContext(), MyCommentActivity.class));
                break;
            case R.id.rl_my_join://我的参与
                startActivity(new Intent(getContext(), MyJoinActivity.class));
                break;
            case R.id.rl_my_suggest://我的意见
                startActivity(new Intent(getContext(), SuggestActivity.class));
                break;
            case R.id.rl_my_apply://申报展示
                // A section id or org id of "0" counts as an incomplete profile. For example,
                // sectionid "12" with orgid "0" only shows the toast and opens nothing. Before the
                // first onIndexSuccess this reads the initial empty bean.
                if (detailsDataBean.sectionid.equals("0") || detailsDataBean.orgid.equals("0")) {
                    ToastUtil.show(Application.application, "请完善个人信息");
                } else {
                    Intent intent = new Intent(getContext(), ApplyShowActivity.class);
                    intent.putExtra("mobile", detailsDataBean.mobile);
                    intent.putExtra("orgid", detailsDataBean.orgid);
                    intent.putExtra("sectionid", detailsDataBean.sectionid);
                    intent.putExtra("section", detailsDataBean.section);
                    intent.putExtra("org", detailsDataBean.org);
                    // isapply and pc_url come from the last non-null onMineSuccess, not from the
                    // details bean.
                    intent.putExtra("isapply", mainMineBean.user_info.isapply);
                    intent.putExtra("pc_url", mainMineBean.pc_url);
                    getContext().startActivity(intent);
                }
                break;
            case R.id.rl_help_center://帮助中心
                startActivity(new Intent(getContext(), HelpCenterActivity.class));
                break;
            case R.id.rl_setting: {//设置
                Intent intent = new Intent(getContext(), SettingActivity.class);
                // Only the mobile number is passed on; the rest of the details bean stays here.
                intent.putExtra("mobile", detailsDataBean.mobile);
                getContext().startActivity(intent);
            }
            break;
        }
    }



    @Override
    public void onIndexSuccess(DetailsDataBean respBean) {
        // The icon is cached before any view is updated.
        UserHeadCacheUtils.saveUserHead(getActivity(), respBean.icon);
        // Stored before getMine is called, so the completeness check in onMineSuccess and later
        // taps see this response.
        this.detailsDataBean = respBean;
        ImageViewBindingAdapter.setImageUri(binding.ivUserHead, respBean.icon);
        binding.tvUserName.setText(respBean.realname);
        ImageViewBindingAdapter.setImageUri(binding.ivLevel, respBean.level_path);
        // Hands the whole bean to the layout's data binding for the fields not set by hand above.
        binding.setInfo(respBean);//绑定用户基本信息
        // The second request is only made after a successful details response, which chains the
        // two calls in a fixed order.
        mPresenter.getMine();
    }

    @Override
    public void onMineSuccess(MainMineBean respBean) {
        // A null response keeps the previous bean and leaves every view as it was.
        if (respBean != null) {
            this.mainMineBean = respBean;
            binding.tvFinancingNum.setText(respBean.money.num);//厅堂融资
            binding.tvQ1uotationNum.setText(respBean.fund.num);//厅堂报价
            binding.tvInvestmentNum.setText(respBean.invest.num);//厅堂投资
            // Any nonzero count shows the dot. For example, speech_num 3 makes it visible and 0
            // hides it.
            if (respBean.speech_num == 0) {
                binding.ivNewShow.setVisibility(View.GONE);//最新发表圆点
            } else {
                binding.ivNewShow.setVisibility(View.VISIBLE);//最新发表圆点
            }
            if (respBean.comment_num == 0) {
                binding.ivNewComment.setVisibility(View.GONE);//最新评论标志
            } else {
                binding.ivNewComment.setVisibility(View.VISIBLE);//最新评论标志
            }
            binding.newSpeech.setText(respBean.speech_numstr());//最新发表
            binding.newComment.setText(respBean.comment_numstr());//最新评论
            binding.allPoint.setText(respBean.pointstr());//我的脉动

            //请完善个人信息 判断
            if (detailsDataBean.sectionid.equals("0") || detailsDataBean.orgid.equals("0")) {
                binding.auth.setText("请完善个人信息");
            } else {
                binding.auth.setText(respBean.user_info.isapply_str);
            }

            // The message badge shows only for a positive count, so 0 or a negative count hides
            // it.
            ViewBindingAdapter.setVisible(binding.ivMessage, respBean.msg_num > 0);

            // auth 1 and 0 pick their own drawables. Any other value, for example 2, falls through
            // to the third drawable.
            if (respBean.user_info.auth == 1) {
                binding.ivAuth.setBackgroundResource(R.drawable.yrz_icon);//认证标志
            } else if (respBean.user_info.auth == 0) {
                binding.ivAuth.setBackgroundResource(R.drawable.wrz_icon);//认证标志
            } else {
                binding.ivAuth.setBackgroundResource(R.drawable.rz_ing_iocn);//认证标志
            }
        }
    }
}
