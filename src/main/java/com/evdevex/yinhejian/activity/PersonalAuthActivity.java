/*
 * Collects pictures of the front and back of a business card and sends them in one request.
 * Tapping either image opens the album through choicePhoto. The compressed result is stored in
 * fileFront or fileBack and previewed in the tapped view. Submit does not call the presenter until
 * both files are set. onIdcardSuccess shows the server message as a toast and as status text, and
 * disables the submit button.
 */
package com.evdevex.yinhejian.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evdevex.library.util.BitmapCompress;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivityPersonalAuthBinding;
import com.evdevex.yinhejian.mine.presenter.PersonalAuthPresenter;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.List;

/**
 * 名片认证: the front and back of the business card are picked in the album and uploaded
 * together; the server's answer is shown under the pictures.
 */
public class PersonalAuthActivity extends BaseActivity<PersonalAuthPresenter, PersonalAuthPresenter.PersonalAuthView>
        implements View.OnClickListener, PersonalAuthPresenter.PersonalAuthView {

    /**
     * Only tell front from back inside choicePhoto's callback; they are never passed to
     * startActivityForResult.
     */
    private static final int REQUEST_FRONT = 1;
    private static final int REQUEST_BACK = 2;

    private ActivityPersonalAuthBinding binding;
    /**
     * Null until a picture is chosen; choosing again replaces the file and the preview.
     */
    private File fileFront;
    private File fileBack;

    @Override
    public PersonalAuthPresenter createPresenter() {
        return new PersonalAuthPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_auth);
        binding.llCustomToolbar.setTitle("名片认证");
        binding.ivCardFront.setOnClickListener(this);
        binding.ivCardBack.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_card_front:
                choicePhoto(REQUEST_FRONT);
                break;
            case R.id.iv_card_back:
                choicePhoto(REQUEST_BACK);
                break;
            case R.id.bt_submit:
                // Front is checked first, so with neither picture chosen only the front message
                // appears.
                if (fileFront == null) {
                    toast("请上传名片正面");
                    return;
                }
                if (fileBack == null) {
                    toast("请上传名片反面");
                    return;
                }
                mPresenter.idcard(fileFront, fileBack);
                break;
        }
    }

    /**
     * Opens the album for one picture; it comes back compressed as the front or the back.
     */
    private void choicePhoto(int requestCode) {
        Album.image(this)
                .singleChoice()
                .onResult(new BitmapCompress(this) {
                    @Override
                    protected void onSuccess(List<File> files) {
                        // Only the first file is used, in line with the single-choice album.
                        File file = files.get(0);
                        // Any code other than REQUEST_FRONT is treated as the back.
                        if (requestCode == REQUEST_FRONT) fileFront = file;
                        else fileBack = file;
                        Glide.with(PersonalAuthActivity.this).load(file)
                                .into(requestCode == REQUEST_FRONT ? binding.ivCardFront : binding.ivCardBack);
                    }
                })
                .start();
    }

    @Override
    public void onIdcardSuccess(String message) {
        toast(message);
        binding.tvAuthStatus.setText(message);
        // Nothing here enables the button again, so a second submit needs the screen to be
        // reopened.
        binding.btSubmit.setEnabled(false);
    }
}
