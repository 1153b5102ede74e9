/*
 * Binds the fragment_show_list layout, a LinearLayout root containing a SmartRefreshLayout, a
 * RecyclerView and a TextView, exposed as swipeRefreshLayout, recyclerShow and noData. mapBindings
 * fills a four-slot array in one tree walk, using the static id table for slots 1 to 3 and the
 * root's layout tag for slot 0. The constructor then casts each slot into its field. All factories
 * reach the constructor, bind only after its tag check, and the dirty state is one long guarded by
 * the object's lock.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.yinhejian.R;

public class FragmentShowListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow this table: recycler_show is put at 2, so the constructor reads recyclerShow
     * from bindings[2].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_show, 2);
        sViewsWithIds.put(R.id.no_data, 3);
    }

    @NonNull
    public final android.widget.TextView noData;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerShow;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentShowListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots hold the root plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root's tag is null, calling bind again on this view throws.
        this.mboundView0.setTag(null);
        this.noData = (android.widget.TextView) bindings[3];
        this.recyclerShow = (android.support.v7.widget.RecyclerView) bindings[2];
        // The cast to the SmartRefreshLayout library class fails if the layout puts another class
        // at swipe_refresh_layout.
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // This is called outside the lock and schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id yields true, and the value is not kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flag is reset under the lock, so hasPendingBindings reads false once this pass
            // has run.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentShowListBinding) DataBindingUtil.<FragmentShowListBinding>inflate(inflater, R.layout.fragment_show_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root without LayoutParams, then bind applies the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_show_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShowListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShowListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only "layout/fragment_show_list_0" passes; null or any other tag throws and reports the
        // tag found.
        if (!"layout/fragment_show_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowListBinding(bindingComponent, view);
    }
}
