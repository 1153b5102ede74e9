/*
 * Base activity for the app's MVP screens. It makes the status bar translucent when the activity
 * is created, offers a helper that adds a fragment once and shows it, and checks every touch-down
 * so the keyboard can be hidden before the touch is passed on.
 */
package com.evdevex.yinhejian.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.MVPActivity;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.utils.StatusBarUtil;
import com.evdevex.yinhejian.utils.UtilHelpers;

public abstract class BaseActivity<P extends Presenter<V>, V extends IView> extends MVPActivity<P, V> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    protected void setupDisplayHomeAsUpEnabled(boolean isUp) {
        // getSupportActionBar() is used without a null check, so call this only on screens that
        // set an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(isUp);
    }


    protected void showFragment(Fragment fragment, int id) {
        FragmentTransaction trans = this.getSupportFragmentManager().beginTransaction();
        // Adding only when the fragment is not yet attached lets repeated calls reuse one
        // instance, tagged by its simple class name; commitAllowingStateLoss lets this run even
        // after state is saved.
        if (!fragment.isAdded()) {    // 先判断是否被add过
            trans.add(id, fragment, fragment.getClass().getSimpleName());
        }
        trans.show(fragment).commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //在这里拦截所有press事件，如果点击位置不是edittext，就关闭输入法
        //获取当前页面获得焦点的控件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            UtilHelpers.hideKeyboard(ev, getCurrentFocus(), this);
        }
        // The event is always forwarded, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }
}
