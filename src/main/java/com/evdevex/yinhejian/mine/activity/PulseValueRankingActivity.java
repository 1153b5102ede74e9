/*
 * Shows a ranking of point values: the current user's own rank row, a header with the top three
 * entries, and a list of the rest. On create it asks the presenter for page 1, and the results
 * come back through onPeopleValueRankingSuccess. That callback replaces rankingBean, which the
 * click handlers then read to open a friend's details by uid. The top-three header is filled only
 * for a first-page response with more than three entries, and in that case those three are also
 * left out of the adapter list.
 */
package com.evdevex.yinhejian.mine.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.PulseValueRankingBean;
import com.evdevex.yinhejian.databinding.ActivityPulseValueRankingBinding;
import com.evdevex.yinhejian.interaction.activity.FriendDetailsActivity;
import com.evdevex.yinhejian.mine.adapter.PulseValueRankingAdapter;
import com.evdevex.yinhejian.mine.presenter.PulseValueRankingPresenter;

import java.util.ArrayList;
import java.util.List;

public class PulseValueRankingActivity extends BaseActivity<PulseValueRankingPresenter, PulseValueRankingPresenter.PulseValueRankingView> implements View.OnClickListener, PulseValueRankingPresenter.PulseValueRankingView {

    private ActivityPulseValueRankingBinding binding;
    private PulseValueRankingAdapter adapter;
    /**
     * Starts at 0 and is pre-incremented before each request, so the first request asks for page
     * 1; the success callback compares against 1 to decide whether to fill the top-three header.
     */
    private int page = 0;
    /**
     * Replaced by every non-null response; onClick reads its myrank and list to pick the uid to
     * open.
     */
    private PulseValueRankingBean rankingBean = new PulseValueRankingBean();

    @Override
    public PulseValueRankingPresenter createPresenter() {
        return new PulseValueRankingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pulse_value_ranking);
        binding.recyclerPulse.addItemDecoration(new SpacingItemDecoration(this, 0, 1));
        binding.recyclerPulse.setAdapter(adapter = new PulseValueRankingAdapter());
        binding.relativeLayout2.setOnClickListener(this);
        binding.relativeLayoutNo1.setOnClickListener(this);
        binding.relativeLayoutNo2.setOnClickListener(this);
        binding.relativeLayoutNo3.setOnClickListener(this);

        // ++page sends 1 on the first call and leaves page at 1 for the header check in the
        // callback.
        mPresenter.interpersonrank(++page);
        adapter.setOnItemClickListener((position, item) -> startActivity(FriendDetailsActivity.startGoIntent(this, item.uid)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeLayout2:
                startActivity(FriendDetailsActivity.startGoIntent(this, rankingBean.myrank.uid));
                break;
            case R.id.relativeLayout_no1:
                // Each size check stops a tap from indexing past a short list; with two entries,
                // tapping the third slot does nothing.
                if (rankingBean.list.size()>0) {
                    startActivity(FriendDetailsActivity.startGoIntent(this, rankingBean.list.get(0).uid));
                }
                break;
            case R.id.relativeLayout_no2:
                if (rankingBean.list.size()>1) {
                    startActivity(FriendDetailsActivity.startGoIntent(this, rankingBean.list.get(1).uid));
                }
                break;
            case R.id.relativeLayout_no3:
                if (rankingBean.list.size()>2) {
                    startActivity(FriendDetailsActivity.startGoIntent(this, rankingBean.list.get(2).uid));
                }
                break;
        }
    }

    @Override
    public void onPeopleValueRankingSuccess(PulseValueRankingBean bean) {
        if (bean != null) {
            rankingBean = bean;
            // The row is filled only when both myrank and its uid are present; otherwise the whole
            // row is hidden rather than left showing layout defaults.
            if (bean.myrank != null && bean.myrank.uid != null) {
                ImageViewBindingAdapter.setImageUri(binding.ivMessageHead, bean.myrank.path);
                binding.tvMessageName.setText(bean.myrank.realname);
                binding.tvMessageContent.setText(bean.myrank.point + "");
                binding.tvMessageTime.setText(bean.myrank.org_title);
                binding.num.setText(bean.myrank.rank + "");
                // Ranks 1 to 10 are drawn in blue and anything above in gray; rank 10 is blue and
                // rank 11 is gray.
                if (bean.myrank.rank > 10) {
                    binding.num.setTextColor(Color.parseColor("#959595"));
                } else {
                    binding.num.setTextColor(Color.parseColor("#5088f0"));
                }
            } else {
                binding.relativeLayout2.setVisibility(View.GONE);
            }
            // Needs more than three entries and page 1; with exactly three entries the header
            // stays untouched and all three go to the list.
            if (bean.list.size() > 3 && page == 1) {
                ImageViewBindingAdapter.setImageUri(binding.ivMessageHead01, bean.list.get(0).path);
                binding.name01.setText(bean.list.get(0).realname);
                binding.org01.setText(bean.list.get(0).org_title);
                binding.value01.setText(bean.list.get(0).point + "");

                ImageViewBindingAdapter.setImageUri(binding.ivMessageHead02, bean.list.get(1).path);
                binding.name02.setText(bean.list.get(1).realname);
                binding.org02.setText(bean.list.get(1).org_title);
                binding.value02.setText(bean.list.get(1).point + "");

                ImageViewBindingAdapter.setImageUri(binding.ivMessageHead03, bean.list.get(2).path);
                binding.name03.setText(bean.list.get(2).realname);
                binding.org03.setText(bean.list.get(2).org_title);
                binding.value03.setText(bean.list.get(2).point + "");
            }
            // An empty list leaves the adapter as it was.
            if (bean.list.size() > 0) {
                List<PulseValueRankingBean.ListBean> data = new ArrayList<>();
                for (int i = 0; i < bean.list.size(); i++) {
                    // When the list has more than three entries, indices 0 to 2 are skipped
                    // because the header already shows them; with three or fewer, every entry is
                    // kept. For example, five entries give the adapter indices 3 and 4, and three
                    // entries give all three.
                    if (i > 2 || bean.list.size() <= 3) {
                        data.add(bean.list.get(i));
                    }
                }
                adapter.setData(data);
            }
        }
    }

}
