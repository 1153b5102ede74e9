/*
 * Full-screen dialog offering four publishing choices, buy, sell, financing and investment, plus a
 * close button. All five views share one click handler. Each choice first calls
 * CheckLoginActivity.checkLogin and starts the matching release screen only when its callback
 * reports a logged-in user. Every click ends by dismissing the dialog.
 */
package com.evdevex.yinhejian.home.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.databinding.FragmentReleaseMarketBinding;
import com.evdevex.yinhejian.home.ReleaseFinancingInvestmentCateActivity;
import com.evdevex.yinhejian.login.CheckLoginActivity;
import com.evdevex.yinhejian.market.activity.ReleaseQuotationActivity;

/**
 * @Package com.evdevex.yinhejian.home.fragment
 */
public class ReleaseMarketFragment extends DialogFragment implements View.OnClickListener {
    private FragmentReleaseMarketBinding binding;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs in onActivityCreated, where getDialog() already returns the dialog created for
        // this fragment. The background is an ARGB colour with partial alpha, so the screen behind
        // shows through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xddffffff));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a later callback.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen); //设置Fragment为全屏
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            // Inflated only once; a re-created view reuses this binding.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_release_market, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each listener is this fragment, so onClick tells the choices apart by view id.
        binding.relativeLayout1.setOnClickListener(this);
        binding.relativeLayout2.setOnClickListener(this);
        binding.relativeLayout3.setOnClickListener(this);
        binding.relativeLayout4.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeLayout1:
                /*求购*/
                CheckLoginActivity.checkLogin(requireContext(), loggedIn -> {
                    if (loggedIn) {
                        // The boolean passed to generateIntent is the only difference between the
                        // buy entry (false) and the sell entry (true).
                        startActivity(ReleaseQuotationActivity.Companion.generateIntent(requireContext(),false));
                    }
                });
                break;
            case R.id.relativeLayout2:
                /*出售*/
                CheckLoginActivity.checkLogin(requireContext(), loggedIn -> {
                    if (loggedIn) {
                        startActivity(ReleaseQuotationActivity.Companion.generateIntent(requireContext(), true));
                    }
                });
                break;
            case R.id.relativeLayout3:
                /*融资*/
                CheckLoginActivity.checkLogin(requireContext(), loggedIn -> {
                    if (loggedIn) {
                        // The category constant is the only difference between the financing and
                        // investment entries.
                        startActivity(ReleaseFinancingInvestmentCateActivity.Companion.generateIntent(requireContext(),ReleaseFinancingInvestmentCateActivity.CATE_TYPE_FINANCING));
                    }
                });
                break;
            case R.id.relativeLayout4:
                /*投资*/
                CheckLoginActivity.checkLogin(requireContext(), loggedIn -> {
                    if (loggedIn) {
                       startActivity(ReleaseFinancingInvestmentCateActivity.Companion.generateIntent(requireContext(),ReleaseFinancingInvestmentCateActivity.CATE_TYPE_INVESTMENT));
                 }
                });
                break;
            case R.id.iv_close:
                // The close button dismisses here and reaches the dismiss after the switch as
                // well.
                dismiss();
                break;
        }
        // Runs for every click, matched id or not, so the dialog is dismissed whichever choice was
        // tapped.
        dismiss();
    }
}
