/*
 * Edits the signed-in user's profile. On creation it asks the presenter for the current details,
 * and onIndexSuccess fills the form and keeps the server ids for gender, location, trade,
 * organization and section. Edits come from dialogs (gender, address), from ClassifyActivity and
 * MyLabelActivity results handled in onActivityResult, and from the Album photo picker, which
 * opens only once read-storage permission is held. The save menu item checks name and sex and
 * passes every value to the presenter's modify. On success it posts RefreshIMUserInfo, returns
 * RESULT_OK and closes.
 */
package com.evdevex.yinhejian.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;
import com.evdevex.library.util.BitmapCompress;
import com.evdevex.viewlibrary.bean.PCDBean;
import com.evdevex.viewlibrary.dialog.AddressSelectDialog;
import com.evdevex.viewlibrary.dialog.BottomSingleChoiceDialog;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.Gender;
import com.evdevex.yinhejian.databinding.ActivityEditInfoBinding;
import com.evdevex.yinhejian.event.RefreshIMUserInfo;
import com.evdevex.yinhejian.mine.bean.DetailsDataBean;
import com.evdevex.yinhejian.mine.bean.GenderBean;
import com.evdevex.yinhejian.mine.presenter.EditInfoPresenter;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditInfoActivity extends BaseActivity<EditInfoPresenter, EditInfoPresenter.EditInfoView>
        implements View.OnClickListener, EditInfoPresenter.EditInfoView {

    /**
     * Links the storage permission request made in onClick to the check in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION = 6;
    //父所选
    private PCDBean selectedProvince, selectedCity, selectedDistrict;
    /**
     * Stays null until a photo is picked, and is passed to modify as is, so a save without a new
     * photo sends null.
     */
    private File avatarFile;

    private ActivityEditInfoBinding binding;
    /**
     * Request codes for the child screens. onActivityResult switches on them to decide which id
     * and label the returned extras overwrite, so the four values must stay distinct.
     */
    private final int RESULT_ONE = 0x333;
    private final int RESULT_TWO = 0x444;
    private final int RESULT_THREE = 0x555;
    private final int RESULT_LABEL = 0x666;

    /**
     * These start as empty strings. onIndexSuccess replaces them with the server values, and later
     * child-screen results replace them again. A save made before the details arrive sends the
     * empty strings.
     */
    private String tradeId = "";
    private String orgId = "";
    private String sectionId = "";
    /**
     * Set only from the label screen's "labelIds" result.
     */
    private String tagsIds = "";
    /**
     * 1 stands for 男 and 2 for the other choice. Both onIndexSuccess and the gender dialog use
     * this mapping.
     */
    private int gender;


    /**
     * The location ids loaded from the server. verifySave sends them when no new address has been
     * picked in the dialog.
     */
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";


    @Override
    public EditInfoPresenter createPresenter() {
        return new EditInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_info);

        binding.rlHeadImage.setOnClickListener(this);
        binding.tvMyLabel.setOnClickListener(this);
        binding.rlSex.setOnClickListener(this);
        binding.rlCity.setOnClickListener(this);
        binding.rlVocation.setOnClickListener(this);
        binding.rlOrganization.setOnClickListener(this);
        binding.rlDepartment.setOnClickListener(this);

        // The reply arrives in onIndexSuccess, which fills the form.
        mPresenter.index();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // verifySave may return early without saving, and the super call runs either way.
            verifySave();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 验证保存
     */
    private void verifySave() {
        // Only name and sex are required. Telephone, email, organization and department are sent
        // even when empty.
        String name = binding.edtName.getText().toString().trim();
        String sex = binding.tvSex.getText().toString().trim();
        String telephone = binding.edtTelephone.getText().toString().trim();
        String email = binding.edtEmail.getText().toString().trim();

        String organization = binding.tvOrganization.getText().toString().trim();
        String department = binding.tvDepartment.getText().toString().trim();


        if (TextUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            toast("请选择性别");
            return;
        }

        // The three PCDBeans are set together by the address dialog callback, so they are non-null
        // only after a pick. Otherwise the ids loaded by onIndexSuccess are reused.
        if(selectedProvince != null && selectedCity != null  && selectedDistrict != null ) {
            mPresenter.modify(tagsIds, name, gender, selectedProvince.areaid, selectedCity.areaid, selectedDistrict.areaid,
                    tradeId, orgId, sectionId, telephone, email, organization, department, avatarFile);
        //如果不选所在地就保持原有的参数
        }else{
            mPresenter.modify(tagsIds, name, gender, provinceId, cityId, districtId,
                    tradeId, orgId, sectionId, telephone, email, organization, department, avatarFile);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_head_image://点击修改头像
                // If permission is missing it is requested, and choicePhoto then runs from
                // onRequestPermissionsResult once it is granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    choicePhoto();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
                }
                break;
            case R.id.rl_sex://选择性别
                // The list is built on each click. Ids 1 and 2 match the gender mapping used in
                // onIndexSuccess.
                List<GenderBean> beanList = new ArrayList<>();
                beanList.add(new GenderBean(1, "男"));
                beanList.add(new GenderBean(2, "女"));

                BottomSingleChoiceDialog sexDialog = new BottomSingleChoiceDialog(this, beanList, "选择性别");
                sexDialog.setOnItemClickListener((position, item) -> {
                    // The dialog hands back a generic item, so it is cast back to the GenderBean
                    // it was built from.
                    GenderBean bean = (GenderBean) item;
                    gender = (int) bean.id;
                    binding.tvSex.setText(bean.name);
                }).show();
                break;
            case R.id.rl_city://选择所在地
                // The current selection is passed in so the dialog can start from it. The callback
                // replaces all three parts and shows their names joined with no separator.
                new AddressSelectDialog(this, (province, city, district) -> {
                    selectedProvince = province;
                    selectedCity = city;
                    selectedDistrict = district;

                    binding.tvLocationWork.setText(String.format("%s%s%s", selectedProvince.name, selectedCity.name,
                            selectedDistrict.name));
                }, selectedProvince, selectedCity, selectedDistrict).show();

                break;
            case R.id.rl_vocation://点击行业类型
                // All three pickers open ClassifyActivity. The "status" extra ("trade", "org" or
                // "section") picks the list, and the request code picks where the result lands.
                Intent vocationIntent = new Intent(this, ClassifyActivity.class);
                vocationIntent.putExtra("status", "trade");
                startActivityForResult(vocationIntent, RESULT_ONE);
                break;
            case R.id.rl_organization://点击所在机构
                Intent organizationIntent = new Intent(this, ClassifyActivity.class);
                organizationIntent.putExtra("status", "org");
                startActivityForResult(organizationIntent, RESULT_TWO);
                break;
            case R.id.rl_department://点击所在部门
                Intent departmentIntent = new Intent(this, ClassifyActivity.class);
                departmentIntent.putExtra("status", "section");
                startActivityForResult(departmentIntent, RESULT_THREE);
                break;
            case R.id.tv_my_label://点击我的标签
                Intent myLabelIntent = new Intent(this, MyLabelActivity.class);
                startActivityForResult(myLabelIntent, RESULT_LABEL);
                break;
        }
    }

    @Override
    public void onIndexSuccess(DetailsDataBean bean) {
        // Any gender value other than 男 maps to 2.
        gender = bean.gender == Gender.男 ? 1 : 2;
        provinceId = bean.province;
        cityId = bean.city;
        districtId = bean.area;


        tradeId = bean.tradeid;
        orgId = bean.orgid;
        sectionId = bean.sectionid;

        ImageViewBindingAdapter.loadImage(binding.ivEditHead,bean.icon);

        binding.edtName.setText(bean.realname);
        binding.tvSex.setText(bean.gender.toString());
        binding.tvLocationWork.setText(bean.area_name);
        binding.tvVocation.setText(bean.trade);
        binding.tvOrganization.setText(bean.org);
        binding.tvDepartment.setText(bean.section);
        binding.edtTelephone.setText(bean.telephone);
        binding.edtEmail.setText(bean.email);
        // The square brackets are stripped from the tags' string form, so a list printing as "[a,
        // b]" shows as "a, b".
        binding.tvMyLabel.setText(bean.tags.toString().replace("[", "").replace("]", ""));
    }

    @Override
    public void onModifySuccess(String msg) {
        // Listeners refresh the IM user info before the screen closes, and RESULT_OK tells the
        // caller that the profile changed.
        EventBus.getDefault().post(new RefreshIMUserInfo(true));
        toast(msg);
        setResult(RESULT_OK);
        finish();
    }

    public void choicePhoto() {
        // Opens a single-choice picker that includes the camera and shows 3 columns.
        // BitmapCompress receives the picked files.
        Album.image(this)
                .singleChoice()
                .onResult(new BitmapCompress(this) {
                    @Override
                    protected void onSuccess(List<File> files) {
                        // Only the first file is used, which matches the single choice. The
                        // preview loads from the local path until the save.
                        avatarFile = files.get(0);
                        ImageViewBindingAdapter.loadImage(binding.ivEditHead,avatarFile.getPath());
                    }
                })
                .camera(true)
                .columnCount(3)
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Result_OK  -1
        //RESULT_CANCELED   0
        if (null == data) {
            return;
        }
        // The title is read once for the three classify results. The label case uses its own
        // extras instead.
        String title = data.getStringExtra("title");
        switch (requestCode) {
            case RESULT_ONE://返回所选行业类型
                if (resultCode == RESULT_OK) {
                    tradeId = data.getStringExtra("id");
                    binding.tvVocation.setText(title);
                }
                break;
            case RESULT_TWO://返回所选所在机构
                if (resultCode == RESULT_OK) {
                    orgId = data.getStringExtra("id");
                    binding.tvOrganization.setText(title);
                }
                break;
            case RESULT_THREE://所选返回部门
                if (resultCode == RESULT_OK) {
                    sectionId = data.getStringExtra("id");
                    binding.tvDepartment.setText(title);
                }
                break;
            case RESULT_LABEL://返回所选标签
                if (resultCode == RESULT_OK) {
                    // These extras come from MyLabelActivity.onSaveusertagsSuccess as
                    // comma-separated text without brackets.
                    String labelTitle = data.getStringExtra("labelTitle");
                    binding.tvMyLabel.setText(labelTitle);
                    tagsIds = data.getStringExtra("labelIds");
                }
                break;

            default:
                break;
        }

    }

    /**
     * 请求权限回调
     *
     * @param requestCode  ：请求权限的 requestCode
     * @param permissions：权限的名字数组
     * @param grantResults:权限的允许状态数组，允许或拒绝 的状态数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 判断请求权限的 requestCode
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // 判断是否开启了权限，如果用户允许了该权限，执行相应的后续操作
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choicePhoto();
            }
        }
    }
}
