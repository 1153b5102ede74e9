// Stands in for CompatActivity of com.yanzhenjie:fragment 1.0.1, which no registry serves: an activity that
// hosts NoFragments in the view fragmentLayoutId() names, each started one above the last on a back stack.
package com.yanzhenjie.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class CompatActivity extends AppCompatActivity {
    private final List<NoFragment> stack = new ArrayList<>();

    /** The view the fragments are shown in. */
    protected abstract int fragmentLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        stack.clear();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @SuppressWarnings("unchecked")
    public <T extends NoFragment> T fragment(Class<T> type, Bundle arguments) {
        return (T) Fragment.instantiate(this, type.getName(), arguments);
    }

    public void startFragment(NoFragment fragment) {
        startFragment(fragment, null, 0);
    }

    /** Shows the fragment above the current one; caller, if any, gets its result when it finishes. */
    void startFragment(NoFragment fragment, NoFragment caller, int requestCode) {
        fragment.caller = caller;
        fragment.requestCode = requestCode;
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        if (!stack.isEmpty()) t.hide(stack.get(stack.size() - 1)).addToBackStack(null);
        t.add(fragmentLayoutId(), fragment).commit();
        stack.add(fragment);
    }

    /** Closes the top fragment and hands its result to the fragment that started it; false when only one is left. */
    public boolean onBackStackFragment() {
        if (stack.size() < 2) return false;
        NoFragment top = stack.remove(stack.size() - 1);
        getSupportFragmentManager().popBackStack();
        if (top.caller != null) top.caller.onFragmentResult(top.requestCode, top.resultCode, top.result);
        return true;
    }
}
