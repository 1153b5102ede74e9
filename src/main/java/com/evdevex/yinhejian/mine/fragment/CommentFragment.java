/*
 * Hosts a comment list. The arguments carry a flag string, and the view is inflated once through
 * data binding and then reused. onViewCreated gives the list its spacing and a new CommentAdapter.
 */
package com.evdevex.yinhejian.mine.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.bean.CommentBean;
import com.evdevex.yinhejian.databinding.FragmentCommentBinding;
import com.evdevex.yinhejian.mine.adapter.CommentAdapter;
import com.evdevex.yinhejian.widget.SingleSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseFragment {
    /**
     * Stores the flag under the key "flag" in the arguments bundle, which the framework keeps when
     * it recreates the fragment.
     */
    public static CommentFragment newInstance(String flag) {
        Bundle arguments = new Bundle();
        arguments.putString("flag", flag);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private FragmentCommentBinding binding;
    private CommentAdapter commentAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreations, so a return to this fragment reuses the
        // same view tree instead of inflating again.
        if (null == binding) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A reused view's recycler still holds its earlier decoration, and this check stops a
        // second spacing decoration from being added.
        if (binding.recyclerComment.getItemDecorationCount() == 0) {
            binding.recyclerComment.addItemDecoration(new SingleSpacingItemDecoration(getContext(), 0, 10));
        }
        // A fresh adapter is set each time the view is created, replacing any adapter from an
        // earlier view.
        binding.recyclerComment.setAdapter(commentAdapter = new CommentAdapter());
        List<CommentBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            CommentBean bean = new CommentBean();
            bean.setContent("喜欢读《孙子兵法》,他认为这本书有极高的人指导思想和市场经济领域的实用主义思想,以及处世哲学");
            bean.setName("李淑云");
            bean.setTime("05-17  14:26");
            bean.setImgContent("既要管理好下属企业，又要有助于调动下属企业的积极性，是集团管控的根本目标。");
            list.add(bean);
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
