/*
 * Shows one incoming request, either a friend request or a business-card exchange, and lets the
 * user accept or refuse it. The FriendStatue, a status flag, the request type and both card image
 * URLs arrive as intent extras set by startGoIntent. A status of -1 or 1 hides the action row and
 * shows a fixed result text instead. Accept and refuse go to FriendApplyPresenter.apply, and a
 * successful reply ends the screen with RESULT_OK.
 */
package com.evdevex.yinhejian.interaction.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.viewlibrary.util.GalleryActivityWrapper;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.FriendStatue;
import com.evdevex.yinhejian.databinding.ActivityFriendApplyBinding;
import com.evdevex.yinhejian.interaction.presenter.FriendApplyPresenter;
import com.evdevex.yinhejian.mine.fragment.InfoFragment;

import java.util.ArrayList;

public class FriendApplyActivity extends BaseActivity<FriendApplyPresenter, FriendApplyPresenter.FriendApplyView>
        implements View.OnClickListener, FriendApplyPresenter.FriendApplyView {

    private ActivityFriendApplyBinding binding;
    private FriendStatue friend;

    /**
     * Only TYPE_ADDFRIEND is checked directly; any other type value is handled as a card exchange.
     */
    public static final int TYPE_ADDFRIEND = 1;
    public static final int TYPE_EXCHAGE = 2;
    private String idcard_front;
    private String idcard_back;


    /**
     * friend travels as a Serializable extra; front and back are the URLs of the two card images,
     * which are read only for card exchanges.
     */
    public static Intent startGoIntent(Context context, FriendStatue friend, int status, int type, String front, String back) {
        Intent intent = new Intent(context, FriendApplyActivity.class);
        intent.putExtra("friend", friend);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("idcard_front", front);
        intent.putExtra("idcard_back", back);
        return intent;
    }

    @Override
    public FriendApplyPresenter createPresenter() {
        return new FriendApplyPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_apply);
        binding.clUserInfo.setOnClickListener(this);
        binding.tvRefuse.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        friend = (FriendStatue) getIntent().getSerializableExtra("friend");
        // -1 is also the default, so a missing status is shown as refused; any value other than -1
        // or 1 leaves the accept and refuse buttons visible.
        int status = getIntent().getIntExtra("status", -1);
        if (status == -1) {
            binding.llDeal.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("已拒绝");
        } else if (status == 1) {
            binding.llDeal.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("已同意");
        }
        if (friend != null) {
            binding.setDetail(friend);
            RequestOptions options = new RequestOptions().circleCrop();
            // The avatar is cropped to a circle, and it is loaded only when a friend was passed
            // in.
            Glide.with(this).load(friend.getPath()).apply(options).into(binding.ivHeader);
        }
        int type = getIntent().getIntExtra("type", 0);
        // Any type other than TYPE_ADDFRIEND, including the default 0, gets the card title and the
        // card section.
        if (type == TYPE_ADDFRIEND) {
            setTitle("好友申请");
            binding.clIdcard.setVisibility(View.GONE);
        } else {
            setTitle("名片申请");
            binding.clIdcard.setVisibility(View.VISIBLE);
            idcard_front = getIntent().getStringExtra("idcard_front");
            idcard_back = getIntent().getStringExtra("idcard_back");
            // Only the front image is shown, and the bundled mingpian_01 drawable appears if
            // loading fails.
            Glide.with(this).load(idcard_front)
                    .apply(new RequestOptions().error(R.drawable.mingpian_01))
                    .into(binding.cardImageView);
            binding.cardImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The gallery gets front then back, opens on the front (index 0), and has
                    // selection turned off.
                    ArrayList<InfoFragment.ImagePic> infoList = new ArrayList<>();
                    infoList.add(new InfoFragment.ImagePic(idcard_front));
                    infoList.add(new InfoFragment.ImagePic(idcard_back));
                    GalleryActivityWrapper galleryActivityWrapper = new GalleryActivityWrapper(FriendApplyActivity.this);
                    galleryActivityWrapper.checkedList(infoList)
                            .currentPosition(0)
                            .checkable(false)
                            .start();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // All three actions need the friend's uid, tag or id, so without a friend every click is
        // ignored.
        if (friend == null) return;

        switch (v.getId()) {
            case R.id.cl_user_info:
                startActivity(FriendDetailsActivity.startGoIntent(this, friend.getUid()));
                break;
            case R.id.tv_confirm:
                // Accept and refuse send the same request with the friend's tag and id, differing
                // only in the "agree" or "refuse" action string.
                mPresenter.apply(friend.getTag(), friend.getId(), "agree");
                break;
            case R.id.tv_refuse:
                mPresenter.apply(friend.getTag(), friend.getId(), "refuse");
                break;
        }
    }

    @Override
    public void delSuccess(String s) {
        toast(s);
        // RESULT_OK is set before finish, so a screen that opened this one for a result can tell
        // the request was handled.
        setResult(RESULT_OK);
        finish();
    }
}
