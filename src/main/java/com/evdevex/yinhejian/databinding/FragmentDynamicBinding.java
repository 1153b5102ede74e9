/*
 * Binds a layout rooted in a NestedScrollView that holds a count label, a SmartRefreshLayout
 * wrapping a RecyclerView, and an empty-state text view, each exposed as a public final field. The
 * inflate overloads end either in DataBindingUtil or in bind, and bind checks the root tag before
 * calling the constructor. The constructor maps the views once and marks the binding dirty; with
 * no variables declared, the later binding pass only resets the dirty flag.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 动态
 */
public class FragmentDynamicBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a fixed slot in the bindings array, and the constructor's casts read the
        // same slots, so changing a number here means changing the matching cast.
        sViewsWithIds.put(R.id.all_num, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_info, 3);
        sViewsWithIds.put(R.id.no_data, 4);
    }

    // views
    @NonNull
    public final TextView allNum;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerInfo;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    // runtime
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The value -1L keeps hasPendingBindings true until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentDynamicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 5 slots: the root at index 0 plus the four ids registered above at indexes 1
        // to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.allNum = (TextView) bindings[1];
        this.rootView = (NestedScrollView) bindings[0];
        // Clearing the root's tag means calling bind again on this same view fails its tag check.
        this.rootView.setTag(null);
        this.noData = (TextView) bindings[4];
        this.recyclerInfo = (RecyclerView) bindings[3];
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];


        // Stores this binding on the root view so it can be found from that view later, before the
        // first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR works here because 0x1 is the only bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the result is false and nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        }
        return true;
    }

    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDynamicBinding>inflate(inflater, R.layout.fragment_dynamic,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent and then handed to bind, so the tag check
        // below also runs on this path.
        return bind(inflater.inflate(R.layout.fragment_dynamic, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDynamicBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from a different layout; a missing tag also fails, since equals on the
        // literal returns false for null.
        if (!"layout/fragment_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDynamicBinding(bindingComponent, view);
    }
}
