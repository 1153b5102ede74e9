/*
 * Composes a remark to another user and sends it either as a friend request or as a card exchange,
 * chosen by the type extra. onCreate reads the target uid and the type and sets the title from the
 * type. The send menu item calls addFriendSend, which checks the remark and calls the matching
 * presenter method. The presenter reports success through addFriendSuccess, which shows its
 * message and closes the screen.
 */
package com.evdevex.yinhejian.interaction.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivityAddNewFriendSendBinding;
import com.evdevex.yinhejian.interaction.presenter.AddNewFriendSendPresenter;

/**
 * 添加联系人  发送
 */
public class AddNewFriendSendActivity extends BaseActivity<AddNewFriendSendPresenter, AddNewFriendSendPresenter.AddNewFriendSendView> implements AddNewFriendSendPresenter.AddNewFriendSendView {
    /**
     * The two type codes passed in the "type" extra; they pick both the title and the presenter
     * call.
     */
    public static final int TYPE_ADDFRIEND=1;
    public static final int TYPE_EXCHAGE=2;
    public static Intent startGoIntent(Context context, String toUid,int type) {
        Intent intent = new Intent(context, AddNewFriendSendActivity.class);
        intent.putExtra("toUid", toUid);
        intent.putExtra("type", type);
        return intent;
    }

    private ActivityAddNewFriendSendBinding binding;

    private String toUid;
    private int type;

    @Override
    public AddNewFriendSendPresenter createPresenter() {
        return new AddNewFriendSendPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_friend_send);

        this.toUid = getIntent().getStringExtra("toUid");
        // Defaults to 0 when the extra is missing; any value other than TYPE_ADDFRIEND gets the
        // card-exchange title.
        this.type = getIntent().getIntExtra("type",0);
        if (type == TYPE_ADDFRIEND) {
            setTitle("好友申请");
        } else {
            setTitle("互换名片");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.send, menu);
        // Returning true makes the inflated send menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_send:
                addFriendSend();
                break;
        }
        // After handling send, the item still goes to the base class, which handles the other menu
        // items.
        return super.onOptionsItemSelected(item);
    }

    private void addFriendSend() {
        String remark = binding.edtRemark.getText().toString().trim();
        // An empty or whitespace-only remark shows the hint toast and sends nothing.
        if (TextUtils.isEmpty(remark)) {
            toast(getString(R.string.add_new_friend_send_hint));
            return;
        }

        if (type == TYPE_ADDFRIEND) {
            mPresenter.addfriend(toUid, remark);
        } else if (type == TYPE_EXCHAGE) {
            mPresenter.exchange(toUid, remark);
        }
    }

    @Override
    public void addFriendSuccess(String msg) {
        // The message comes from the presenter; finishing returns to the screen that opened this
        // one.
        toast(msg);
        finish();
    }
}
