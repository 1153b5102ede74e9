/*
 * Shows a document download list in a recycler. The view is inflated once through data binding and
 * its root is reused on later onCreateView calls. Each time the view is created, a new adapter is
 * attached and filled with six identical sample documents built locally. No presenter is supplied.
 */
package com.evdevex.yinhejian.show.fragment;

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
import com.evdevex.yinhejian.bean.DocumentBean;
import com.evdevex.yinhejian.databinding.FragmentDocumentDownloadBinding;
import com.evdevex.yinhejian.show.adapter.DocumentDownloadAdapter;

import java.util.ArrayList;
import java.util.List;

public class DocumentDownloadFragment extends BaseFragment {
    private FragmentDocumentDownloadBinding binding;
    private DocumentDownloadAdapter documentDownloadAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the first inflated binding, so a later onCreateView on the same fragment instance
        // returns the same root instead of inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_download, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is assigned to the field inside the call so setData below can reach it; a
        // fresh adapter replaces any earlier one on each onViewCreated.
        binding.recyclerDocument.setAdapter(documentDownloadAdapter = new DocumentDownloadAdapter(getContext()));
        List<DocumentBean> documentBeans = new ArrayList<>();
        // Six entries are built, each with the same name, size and date text.
        for (int i = 0; i < 6; i++) {
            DocumentBean documentBean = new DocumentBean();
            documentBean.setName("《集团管控的4个核心问题分析》");
            documentBean.setSize("198.25KB");
            documentBean.setTime("2018-05-24");
            documentBeans.add(documentBean);
        }
        documentDownloadAdapter.setData(documentBeans);
    }

    @Override
    public Presenter createPresenter() {
        // Returning null means this fragment has no presenter.
        return null;
    }
}
