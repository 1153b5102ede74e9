/*
 * Shows a point total and a list of PulseValueBean entries, fetched once in onCreate through
 * getPeopleValue and applied in onPeopleValueSuccess. Tapping an entry shows PraiseDialogFragment
 * when it has a non-empty type list, then acts on its sub value. "sign" waits for login data and
 * opens a sign page in WebViewActivity, "update" shows ReleaseMarketFragment and "comment" opens
 * YinHeInfoActivity. Three text links open the detail, share-code and ranking screens, and a
 * collapsing header hides rlRmz past half its height.
 */
package com.evdevex.yinhejian.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.WebViewActivity;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.PulseValueBean;
import com.evdevex.yinhejian.databinding.ActivityPulseValueBinding;
import com.evdevex.yinhejian.home.YinHeInfoActivity;
import com.evdevex.yinhejian.home.fragment.ReleaseMarketFragment;
import com.evdevex.yinhejian.mine.adapter.PulseValueAdapter;
import com.evdevex.yinhejian.mine.fragment.PraiseDialogFragment;
import com.evdevex.yinhejian.mine.presenter.PulseValuePresenter;
import com.evdevex.yinhejian.widget.RecyclerSpace;

/**
 * 人脉值
 */
public class PulseValueActivity extends BaseActivity<PulseValuePresenter, PulseValuePresenter.PulseValueView>
        implements View.OnClickListener, PulseValuePresenter.PulseValueView {

    private ActivityPulseValueBinding binding;
    private PulseValueAdapter pulseValueAdapter;

    @Override
    public PulseValuePresenter createPresenter() {
        return new PulseValuePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pulse_value);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and negative while collapsing; with a
                // height of 400 the threshold is -400/2 = -200, so rlRmz hides from offset -200
                // onward. INVISIBLE keeps its layout space.
                if (verticalOffset <= -binding.collapsingToolbarLayout.getHeight() / 2) {
                    binding.rlRmz.setVisibility(View.INVISIBLE);
                } else {
                    binding.rlRmz.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.recyclerRzm.addItemDecoration(new RecyclerSpace(1, R.color.color_e5e5e5));
        binding.recyclerRzm.setAdapter(pulseValueAdapter = new PulseValueAdapter());
        pulseValueAdapter.setOnItemClickListener((position, bean) -> {
            // The dialog is shown only for a non-empty type list, and the switch below still runs
            // afterwards, so one tap can both show the dialog and take the sub action.
            if (bean.type.size() > 0) {
                PraiseDialogFragment praiseDialogFragment = new PraiseDialogFragment(bean.type);
                praiseDialogFragment.show(getSupportFragmentManager(), "");
            }
            // sub must be non-null, since a switch on a null String throws NullPointerException;
            // values other than the three cases do nothing.
            switch (bean.sub) {
                case "sign"://签到
                    // Waits for a logged-in user, ignoring null, and stops observing after the
                    // first one. This activity is the lifecycle owner, so delivery also stops
                    // once it is destroyed.
                    LoginLiveData.get().observe(this, it -> {
                        if (it == null) {
                            return;
                        }
                        LoginLiveData.get().removeObservers(this);
                        Intent intent = new Intent(this, WebViewActivity.class);
                        // uid is turned into a String because appendQueryParameter takes strings.
                        String uid = String.valueOf(it.uid);
                        // The sign path segment, isapp=1, uid and token are added with
                        // Uri.Builder, which encodes each query value.
                        intent.setData(Uri.parse("https://m.app.example/web/").buildUpon()
                                .appendPath("sign")
                                .appendQueryParameter("isapp", "1")
                                .appendQueryParameter("uid", uid)
                                .appendQueryParameter("token", it.token)
                                .build());
                        startActivity(intent);
                    });
                    break;
                case "update":
                    ReleaseMarketFragment releaseMarketFragment = new ReleaseMarketFragment();
                    // Shown as a dialog fragment with the tag "release".
                    releaseMarketFragment.show(getSupportFragmentManager(), "release");
                    break;
                case "comment":
                    //评论
                    startActivity(new Intent(this, YinHeInfoActivity.class));
                    break;
            }
        });
        // All three links go to the onClick switch below, which dispatches on view id.
        binding.tvPulseValueDetail.setOnClickListener(this);
        binding.tvInvitate.setOnClickListener(this);
        binding.tvRankList.setOnClickListener(this);
        // The data is requested only here, so it is not refreshed when the user returns from a
        // screen opened from this one.
        mPresenter.getPeopleValue();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pulse_value_detail:
                startActivity(new Intent(this, PulseDetailActivity.class));
                break;
            case R.id.tv_invitate:
                startActivity(new Intent(this, ShareCodeActivity.class));
                break;
            case R.id.tv_rank_list:
                startActivity(new Intent(this, PulseValueRankingActivity.class));
                break;
        }
    }

    @Override
    public void onPeopleValueSuccess(PulseValueBean bean) {
        // The whole adapter list is set from bean.list; there is no paging on this screen.
        pulseValueAdapter.setData(bean.list);
        binding.tvRmz.setText(bean.point);
    }
}
