/*
 * Loads a web page into the layout's web view wrapper, adding the logged-in user's uid and token
 * as query parameters. The binding is inflated once and kept across view re-creation, and the
 * fragment supplies no presenter.
 */
package com.evdevex.yinhejian.home.fragment;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.databinding.FragmentMarketRateBinding;
import com.evdevex.yinhejian.home.adapter.MarketRateAdapter;

/**
 * @Package com.evdevex.yinhejian.home.fragment
 */
public class MarketRateFragment extends BaseFragment {

    private FragmentMarketRateBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            // Only the first call inflates; later calls return the same root view.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_rate, container, false);
        }
        return binding.getRoot();
    }

    private MarketRateAdapter marketRateAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoginInfo loginInfo = LoginLiveData.get().load();
        // Uri.Builder percent-encodes the uid, which is made a string by concatenation, and the
        // token before the URL is loaded.
        binding.webViewWrapper.getWebView().loadUrl(Uri.parse("https://m.app.example/web/industry?isapp=1").buildUpon().appendQueryParameter("uid",loginInfo.uid+"").appendQueryParameter("token",loginInfo.token).build().toString());
    }

    @Override
    public Presenter createPresenter() {
        // Null means this screen works without a presenter.
        return null;
    }

}
