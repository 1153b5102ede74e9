/*
 * Binds a layout whose root is a LinearLayout holding a single RecyclerView, exposing that list as
 * recyclerDocument. The static inflate and bind methods are the entry points, and each ends in the
 * constructor, which looks the views up once and marks the binding dirty. The layout declares no
 * binding variables, so a binding pass only clears the dirty flag and changes no view.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdevex.yinhejian.R;

/**
 * 封装的下载
 */
public class FragmentDocumentDownloadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView gets slot 1 of the bindings array and slot 0 holds the root, so the
        // count passed to mapBindings below must be 2.
        sViewsWithIds.put(R.id.recycler_document, 1);
    }

    // views
    @NonNull
    public final RecyclerView recyclerDocument;
    // runtime
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every bit starts set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDocumentDownloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk over the view tree fills an array of 2: index 0 is the root and index 1 is the
        // view registered above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.rootView = (LinearLayout) bindings[0];
        // With the plain tag cleared, a second bind call on this same root fails the tag check in
        // bind and throws.
        this.rootView.setTag(null);
        this.recyclerDocument = (RecyclerView) bindings[1];


        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only changed under this lock, so hasPendingBindings and executeBindings on
        // other threads see a consistent value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during the pass
        // marks the binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No cases exist, so any variable id falls through and the result is true.
        switch (variableId) {
        }
        return true;
    }

    @NonNull
    public static FragmentDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDocumentDownloadBinding>inflate(inflater, R.layout.fragment_document_download,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false leaves the view detached, so the caller
        // has to add it to a container.
        return bind(inflater.inflate(R.layout.fragment_document_download, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDocumentDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocumentDownloadBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a null tag or a view from another
        // layout throws a RuntimeException.
        if (!"layout/fragment_document_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDocumentDownloadBinding(bindingComponent, view);
    }
}
