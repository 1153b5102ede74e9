/*
 * Lets the user pick one entry from an industry, organization or department list and returns it to
 * the caller. The status extra chooses the title, search hint and add-link text, and the same
 * value is sent to the presenter, whose list reaches the adapter through onGetcateSuccess. Tapping
 * a row, or confirming a typed name in the dialog, finishes with RESULT_OK and an intent holding
 * id and title.
 */
package com.evdevex.yinhejian.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.EditText;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.ClassifyBean;
import com.evdevex.yinhejian.databinding.AcClassifyBinding;
import com.evdevex.yinhejian.mine.adapter.ClassifyAdapter;
import com.evdevex.yinhejian.mine.presenter.ClassifyPresenter;

import java.util.List;

public class ClassifyActivity extends BaseActivity<ClassifyPresenter, ClassifyPresenter.ClassifyView> implements
        ClassifyPresenter.ClassifyView
{
    private AcClassifyBinding binding;
    private ClassifyAdapter classifyAdapter;

    @Override
    public ClassifyPresenter createPresenter() {
        return new ClassifyPresenter();
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_classify);
        // Read again by the add-link listener below, so the same value decides which dialog opens.
        final String status=getIntent().getStringExtra("status");
        switch (status){
            case "trade":
                binding.ctToolbar.setTitle("行业");
                mPresenter.getcate(status);
                binding.edtSearch.setHint("请输入行业关键字");
                // Only the industry list hides the add link, so a custom entry can be typed just
                // for organizations and departments.
                binding.addText.setVisibility(View.GONE);
                break;
            case "org":
                binding.ctToolbar.setTitle("所属机构");
                mPresenter.getcate(status);
                binding.edtSearch.setHint("请输入机构关键字");
                binding.addText.setText("找不到我的机构？");
                break;
            case "section":
                binding.ctToolbar.setTitle("部门");
                mPresenter.getcate(status);
                binding.edtSearch.setHint("请输入部门关键字");
                binding.addText.setText("找不到我的部门？");
                break;
        }

        binding.rvClassify.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter starts empty; rows appear once onGetcateSuccess hands it the list.
        binding.rvClassify.setAdapter(classifyAdapter = new ClassifyAdapter());
        classifyAdapter.setOnItemClickListener((pos,bean) ->{
               Intent intent =new  Intent();
               // The caller gets the chosen bean's id and title as extras under these keys.
               intent.putExtra("id",bean.id);
               intent.putExtra("title",bean.title);
               setResult(RESULT_OK,intent);
               finish();
        });
        binding.addText.setOnClickListener(v->{
            // For "trade" no case matches, so a tap does nothing even if the link is shown.
            switch (status){
                case "org":
                    alert_edit("填写机构名称");
                    break;
                case "section":
                    alert_edit("填写部门名称");
                    break;
            }
        });

    }

    @Override
    public void onGetcateSuccess( List<ClassifyBean> list) {
           classifyAdapter.setData(list);
    }
    /**
     * Builds a dialog around a plain EditText; confirming returns the typed text as the title with
     * id "0" in place of a list id, even when the text is empty. Cancel only closes the dialog and
     * keeps this screen open.
     */
    public  void alert_edit(String msg) {
        EditText et = new EditText(this);
        new AlertDialog.Builder(this).setTitle(msg).setView(et)
                .setPositiveButton("确定", (dialogInterface, i) ->{
                    Intent intent =new  Intent();
                    intent.putExtra("id","0");
                    intent.putExtra("title",et.getText().toString());
                    setResult(RESULT_OK,intent);
                    finish();
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
