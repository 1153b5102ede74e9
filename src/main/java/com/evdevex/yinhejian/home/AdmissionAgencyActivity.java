/*
 * Shows a row of category types and, for the selected type, a list of agency pictures with a count
 * label. On start the presenter loads the "trade" categories. onCateSuccess fills the type list
 * and requests the "org" entries of the first type, and a tap on a type requests that type's
 * entries. onCateTwoSuccess then shows the entries and a label built from org_name, which each of
 * these paths sets to the chosen type's title.
 */
package com.evdevex.yinhejian.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.HomeGateBean;
import com.evdevex.yinhejian.databinding.ActivityAdmissionAgencyBinding;
import com.evdevex.yinhejian.home.adapter.AgencyPicAdapter;
import com.evdevex.yinhejian.home.adapter.HomeCateTypeAdapter;
import com.evdevex.yinhejian.presenter.HomeCatePresenter;

public class AdmissionAgencyActivity extends BaseActivity<HomeCatePresenter, HomeCatePresenter.GetcateView>
        implements HomeCatePresenter.GetcateView {
    private ActivityAdmissionAgencyBinding binding;
    private HomeCateTypeAdapter homeCateTypeAdapter;
    private AgencyPicAdapter agencyPicAdapter;

    /**
     * Title of the type whose entries were last requested; read when the count label is built.
     */
    private String org_name = "";

    @Override
    public HomeCatePresenter createPresenter() {
        return new HomeCatePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_admission_agency);
        binding.recyclerAgency.setAdapter(agencyPicAdapter = new AgencyPicAdapter());
        binding.recyclerAgencyType.addItemDecoration(new SpacingItemDecoration(this, 10, 0));
        binding.recyclerAgencyType.setAdapter(homeCateTypeAdapter = new HomeCateTypeAdapter());
        mPresenter.getcate("trade", "");
        // A tap replaces org_name and the picture list with the tapped type's title and entries.
        homeCateTypeAdapter.setOnItemClickListener((position, data) -> {
            org_name = data.title;
            mPresenter.getcateTwo("org", data.id);
        });
    }


    @Override
    public void onCateSuccess(HomeGateBean bean) {
        // A null or empty list leaves both lists untouched and requests nothing more.
        if (bean.list != null && bean.list.size() > 0) {
            homeCateTypeAdapter.setData(bean.list);
            mPresenter.getcateTwo("org", bean.list.get(0).id);
            org_name = bean.list.get(0).title;
        }
    }

    @Override
    public void onCateTwoSuccess(HomeGateBean bean) {
        if (bean.list != null) {
            // Example: org_name "A" and total 12 give the fixed prefix, then "A12", then the fixed
            // suffix.
            binding.tvAgencyNum.setText("入驻" + org_name + bean.total + "家");
            agencyPicAdapter.setData(bean.list);
        }
    }
}
