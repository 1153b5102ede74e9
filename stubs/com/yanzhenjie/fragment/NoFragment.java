// Stands in for NoFragment of com.yanzhenjie:fragment 1.0.1, which no registry serves: a support Fragment shown
// by a CompatActivity, with its own toolbar and menu, that can start another for a result and finish with one.
package com.yanzhenjie.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;

public class NoFragment extends Fragment {
    NoFragment caller;
    int requestCode;
    int resultCode = Activity.RESULT_CANCELED;
    Bundle result;
    private Toolbar toolbar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private CompatActivity host() {
        return (CompatActivity) getActivity();
    }

    public <T extends NoFragment> T fragment(Class<T> type, Bundle arguments) {
        return host().fragment(type, arguments);
    }

    public void startFragmentForResult(NoFragment fragment, int requestCode) {
        host().startFragment(fragment, this, requestCode);
    }

    /** Called with the result of a fragment this one started with startFragmentForResult. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public void setResult(int resultCode, Bundle result) {
        this.resultCode = resultCode;
        this.result = result;
    }

    /** Closes this fragment, or the activity when it is the last one. */
    public void finish() {
        if (!host().onBackStackFragment()) host().finish();
    }

    /** The fragment's toolbar: its menu comes from onCreateOptionsMenu and its items go to onOptionsItemSelected. */
    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        onCreateOptionsMenu(toolbar.getMenu(), getActivity().getMenuInflater());
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public void displayHomeAsUpEnabled(int icon) {
        displayHomeAsUpEnabled(ContextCompat.getDrawable(getContext(), icon));
    }

    /** The toolbar's back arrow acts as the back key. */
    public void displayHomeAsUpEnabled(Drawable icon) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }
}
