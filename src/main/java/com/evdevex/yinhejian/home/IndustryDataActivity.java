/*
 * Hosts two tabbed pages, a market rate page and a currency market page, switched by a segment tab
 * bar. The tab titles come from the industry_data string array and are matched by position to
 * mFragments, so the array order and the list order must agree. The chosen fragment is shown
 * inside the fl_industry_data container.
 */
package com.evdevex.yinhejian.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivityIndustryDataBinding;
import com.evdevex.yinhejian.home.fragment.CurrencyMarketFragment;
import com.evdevex.yinhejian.home.fragment.MarketRateFragment;

import java.util.ArrayList;

public class IndustryDataActivity extends BaseActivity {

    private ActivityIndustryDataBinding binding;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_industry_data);
        mFragments.add(new MarketRateFragment());
        mFragments.add(new CurrencyMarketFragment());
        binding.segmentTab.setTabData(getResources().getStringArray(R.array.industry_data),
                this, R.id.fl_industry_data, mFragments);
    }

    /**
     * Returns null, so this screen has no presenter and makes no requests of its own.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
