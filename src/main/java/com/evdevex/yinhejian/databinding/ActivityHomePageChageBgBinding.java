/*
 * Wraps the activity_home_page_chage_bg layout in a data-binding object whose only public view is
 * a RecyclerView. The static factories inflate the layout, or take an existing view, and then
 * construct the binding once the root's tag is confirmed. The constructor resolves the views in
 * one mapBindings pass. The dirty-flag overrides keep the ViewDataBinding rebind cycle working
 * even though there are no bound expressions.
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

public class ActivityHomePageChageBgBinding extends ViewDataBinding {

    /**
     * Id-to-slot table used by mapBindings. Index 0 is the root, so recycler_view takes index 1.
     */
    private static SparseIntArray sViewsWithIds;
    private static ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags;
    @NonNull
    private LinearLayout mboundView0;

    static {
        // No included layouts, so only the root and recycler_view are looked up.
        ActivityHomePageChageBgBinding.sIncludes = null;
        (ActivityHomePageChageBgBinding.sViewsWithIds = new SparseIntArray()).put(R.id.recycler_view, 1);
    }

    public ActivityHomePageChageBgBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The array length 2 holds the root at index 0 and recycler_view at index 1. If the id is
        // absent from the tree, index 1 stays null.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, ActivityHomePageChageBgBinding.sIncludes, ActivityHomePageChageBgBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Removes the marker tag that bind matched, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag((Object) null);
        this.recyclerView = (RecyclerView) mapBindings[1];
        this.setRootTag(root);
        // mDirtyFlags is nonzero from the line above, and invalidateAll sets it to 1 and requests
        // the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the instance lock, since rebind requests and executeBindings can run on
        // different threads.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole effect of a binding pass here, because no view values
            // are set.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int localFieldId2) {
        // With zero observable fields declared to the super constructor, there are no field
        // changes to react to.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Any variable id is accepted and the value is dropped.
        return true;
    }

    @NonNull
    public static ActivityHomePageChageBgBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomePageChageBgBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent component) {
        // Goes through DataBindingUtil so the parent viewGroup supplies layout params, and the
        // view is attached only when b is true.
        return (ActivityHomePageChageBgBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_home_page_chage_bg, viewGroup, b, component);
    }

    @NonNull
    public static ActivityHomePageChageBgBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomePageChageBgBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent component) {
        // Parentless inflation, then the same tag check as bind.
        return bind(layoutInflater.inflate(R.layout.activity_home_page_chage_bg, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityHomePageChageBgBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomePageChageBgBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // A view tagged for a different layout, or with a null tag, is rejected with a
        // RuntimeException naming the tag it carried.
        if ("layout/activity_home_page_chage_bg_0".equals(view.getTag())) {
            return new ActivityHomePageChageBgBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
