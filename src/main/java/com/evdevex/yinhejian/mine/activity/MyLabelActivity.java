/*
 * Loads the user's tags, and when save is pressed sends the checked tag ids to the presenter. Once
 * the save succeeds, the checked ids and titles go back to the caller as comma-separated strings,
 * with RESULT_OK.
 */
package com.evdevex.yinhejian.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivityMyLabelBinding;
import com.evdevex.yinhejian.mine.adapter.LabelAdapter;
import com.evdevex.yinhejian.mine.bean.LabelBean;
import com.evdevex.yinhejian.mine.presenter.MyLabelPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyLabelActivity extends BaseActivity<MyLabelPresenter, MyLabelPresenter.MyLabelView>
        implements MyLabelPresenter.MyLabelView {

    private LabelAdapter labelAdapter;
    /**
     * Rebuilt on each options-item press and read in onSaveusertagsSuccess, so they hold the
     * selection from the last save.
     */
    private List<String> checkedIdList = new ArrayList<>();
    private List<String> checkedTitleList = new ArrayList<>();

    private ActivityMyLabelBinding binding;

    @Override
    public MyLabelPresenter createPresenter() {
        return new MyLabelPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_label);
        mPresenter.usertags();

        binding.rvLable.addItemDecoration(new SpacingItemDecoration(this, 10, 10));
        binding.rvLable.setAdapter(labelAdapter = new LabelAdapter());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both lists are cleared for any menu item, before the id is checked.
        checkedIdList.clear();
        checkedTitleList.clear();
        if (item.getItemId() == R.id.menu_save) {
            SparseArray<LabelBean> array = labelAdapter.getCheckedArray();
            // The loop walks by index through valueAt, so keys are ignored and the order follows
            // the SparseArray's key order.
            for (int i = 0; i < array.size(); i++) {
                int key = i;
                checkedIdList.add(String.valueOf(array.valueAt(key).id));
                checkedTitleList.add(String.valueOf(array.valueAt(key).title));
            }
            // The list's string form is sent, for example "[3, 7]".
            mPresenter.saveusertags(String.valueOf(checkedIdList));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUsertagesSuccess(List<LabelBean> labelResult) {
        labelAdapter.setData(labelResult);
    }

    @Override
    public void onSaveusertagsSuccess(String msg) {

        // 实例化Intent
        Intent intent = new Intent();
        // The first and last characters, the brackets, are cut off. "[a, b]" becomes "a, b", and
        // an empty selection "[]" becomes "".
        String labelTitle = String.valueOf(checkedTitleList);
        //传入要返回的值
        intent.putExtra("labelTitle", labelTitle.substring(1, labelTitle.length() - 1));
        String ids = String.valueOf(checkedIdList);
        intent.putExtra("labelIds", ids.substring(1, ids.length() - 1));
        //设置返回结果码以及返回的intent
        setResult(RESULT_OK, intent);
        //销毁当前的activity
        finish();

    }
}
