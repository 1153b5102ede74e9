/*
 * Dialog fragment that only inflates its layout through data binding and sets no variables or
 * listeners.
 */
package com.evdevex.yinhejian.show.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.databinding.FragmentAnswerDialogBinding;

/**
 * 参与路演前的答题弹窗（fragment_answer_dialog）
 */
public class AnswerDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the returned root itself.
        FragmentAnswerDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer_dialog, container, false);
        return binding.getRoot();
    }
}
