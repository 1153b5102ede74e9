/*
 * Hosts two MyJoinFragment instances, created with arguments 1 and 2. A segment tab switches
 * between them in the fl_join container, using labels from the join_data array. No presenter is
 * used, so createPresenter returns null.
 */
package com.evdevex.yinhejian.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivityMyJoinBinding;
import com.evdevex.yinhejian.mine.fragment.MyJoinFragment;

import java.util.ArrayList;

public class MyJoinActivity extends BaseActivity {

    private ActivityMyJoinBinding binding;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_join);
        mFragments.add(MyJoinFragment.newInstance(1));
        mFragments.add(MyJoinFragment.newInstance(2));

        // The labels and the fragments match by index, so join_data is expected to hold two
        // entries.
        binding.segmentTab.setTabData(getResources().getStringArray(R.array.join_data), this, R.id.fl_join, mFragments);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
