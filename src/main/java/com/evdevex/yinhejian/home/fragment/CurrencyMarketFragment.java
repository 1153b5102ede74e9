/*
 * Loads a web page into the layout's web view wrapper, adding the logged-in user's uid and token
 * as query parameters. The layout is inflated once and kept in a field. No presenter is supplied.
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
import com.evdevex.yinhejian.databinding.FragmentCurrencyMarketBinding;

/**
 * @Package com.evdevex.yinhejian.home.fragment
 */
public class CurrencyMarketFragment extends BaseFragment {

    private FragmentCurrencyMarketBinding binding;

    @Override
    public Presenter createPresenter() {
        // Returning null gives this screen no presenter; nothing in this class calls one.
        return null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding field is never cleared, so a re-created view returns the same inflated root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_currency_market, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoginInfo loginInfo = LoginLiveData.get().load();
        // The uid is made a string by concatenation. Both values are appended through Uri.Builder,
        // which percent-encodes them before the built string is loaded.
        binding.webViewWrapper.getWebView().loadUrl(Uri.parse("https://m.app.example/web/market?isapp=1").buildUpon().appendQueryParameter("uid",loginInfo.uid+"").appendQueryParameter("token",loginInfo.token).build().toString());
    }
}
