/*
 * Shows a detail screen with a status-bar-aware header, a tab strip that swaps three fragments in
 * one container, and a horizontal list of agency types where exactly one entry is checked. The
 * list starts with three fixed entries and the first one checked. A tap on an unchecked entry
 * clears every flag and then checks that entry. The back icon closes the screen, and the join
 * button opens an answer dialog.
 */
package com.evdevex.yinhejian.show;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.AgencyType;
import com.evdevex.yinhejian.bean.TabEntity;
import com.evdevex.yinhejian.databinding.ActivityShowDetailBinding;
import com.evdevex.yinhejian.home.adapter.AgencyTypeAdapter;
import com.evdevex.yinhejian.show.fragment.AnswerDialogFragment;
import com.evdevex.yinhejian.show.fragment.DocumentDownloadFragment;
import com.evdevex.yinhejian.show.fragment.HeaderFragment;
import com.evdevex.yinhejian.show.fragment.IntroduceFragment;
import com.evdevex.yinhejian.utils.StatusBarUtil;
import com.evdevex.yinhejian.widget.SingleSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShowDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityShowDetailBinding binding;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private AgencyTypeAdapter agencyTypeAdapter;

    private SparseBooleanArray isCheckeds = new SparseBooleanArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initStatueBar runs, because that method reads the
        // header's layout params from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_detail);


        initStatueBar();

        String[] tabData = getResources().getStringArray(R.array.show_tab_data);

        for (int i = 0; i < tabData.length; i++) {
            mTabEntities.add(new TabEntity(tabData[i], 0, 0));
        }

        mFragments.add(new IntroduceFragment());
        mFragments.add(new DocumentDownloadFragment());
        mFragments.add(new HeaderFragment());

        // The tab strip pairs each tab entry with the fragment at the same index and shows it in
        // fl_show_detail. The order of the adds above therefore decides which tab shows the
        // introduction, the documents and the header.
        binding.slTab.setTabData(mTabEntities, this, R.id.fl_show_detail, mFragments);


        binding.recyclerShowName.addItemDecoration(new SingleSpacingItemDecoration(this, 8, 0));
        binding.recyclerShowName.setAdapter(agencyTypeAdapter = new AgencyTypeAdapter(this));

        agencyTypeAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener<AgencyType>() {
            @Override
            public void onViewClick(View view, final int position, AgencyType agencyType) {
                switch (view.getId()) {
                    case R.id.cb_agency_type:
                        // A tap on the row that is already checked does nothing, so one row always
                        // stays selected. Example: rows {0:true,1:false,2:false}, tap row 2, reset
                        // clears all three, then row 2 is set, giving {0:false,1:false,2:true}.
                        if (!agencyTypeAdapter.getCheckeds().get(position)) {
                            reset();
                            agencyTypeAdapter.getCheckeds().put(position, true);
                            // Every row is refreshed, not just the tapped one, because the row
                            // that was checked before must also redraw as unchecked.
                            agencyTypeAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        List<AgencyType> list = new ArrayList<>();

        list.add(new AgencyType("集团管控的4个核心问题分析(上)"));
        list.add(new AgencyType("集团管控的4个核心问题分析(中)"));
        list.add(new AgencyType("集团管控的4个核心问题分析(下)"));

        agencyTypeAdapter.setData(list);

        // Builds the starting selection after setData, so there is one flag per loaded row: index
        // 0 is true and all others are false.
        for (int i = 0; i < agencyTypeAdapter.getData().size(); i++) {
            if (i == 0) {
                isCheckeds.put(i, true);
            } else {
                isCheckeds.put(i, false);
            }
        }

        agencyTypeAdapter.setCheckeds(isCheckeds);


        binding.ivReturn.setOnClickListener(this);
        binding.tvJoin.setOnClickListener(this);

    }

    private void initStatueBar() {
        // The header is only pushed down on KitKat and later, and only when its params carry
        // margins. The status bar height is added to the existing top margin so the header starts
        // below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (binding.llShowHead.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) binding.llShowHead.getLayoutParams();
            p.setMargins(p.leftMargin, p.topMargin + StatusBarUtil.getStatusBarHeight(this),
                    p.rightMargin, p.bottomMargin);
            binding.llShowHead.setLayoutParams(p);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_return:

                onBackPressed();

                break;
            case R.id.tv_join:

                AnswerDialogFragment answerDialogFragment = new AnswerDialogFragment();
                // The dialog is shown through the support fragment manager under the tag "answer".
                answerDialogFragment.show(getSupportFragmentManager(), "answer");

                break;
        }

    }

    private void reset() {
        // Loops over the size of the array returned by getCheckeds, which is the same array the
        // click handler writes to, and sets every flag to false.
        for (int i = 0; i < agencyTypeAdapter.getCheckeds().size(); i++) {
            agencyTypeAdapter.getCheckeds().put(i, false);
        }
    }


    @Override
    public Presenter createPresenter() {
        // Returns null, so no presenter is attached to this screen.
        return null;
    }
}
