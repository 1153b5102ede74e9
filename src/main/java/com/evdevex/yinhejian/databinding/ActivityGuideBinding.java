/*
 * Holds the guide screen's layout, whose root is a single ViewPager, with no data variables and no
 * values to bind. The factories inflate or check and wrap the view. The constructor maps the
 * single slot and marks the binding dirty. executeBindings only clears that mark.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.yinhejian.R;

public class ActivityGuideBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ViewPager viewPager;
    private long mDirtyFlags;

    static {
        // No non-bound view ids are listed, so mapBindings gets null and fills slot 0 with the
        // root only.
        sViewsWithIds = null;
    }

    public ActivityGuideBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // A one-slot array: index 0 is the ViewPager root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, ActivityGuideBinding.sIncludes, ActivityGuideBinding.sViewsWithIds);
        this.viewPager = (ViewPager) bindings[0];
        // Clears the lookup tag now that the view is held in viewPager.
        this.viewPager.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; hasPendingBindings stays true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag so hasPendingBindings turns false; no view is changed.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_guide, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Views without this layout's root tag are rejected with a RuntimeException that shows the
        // tag found.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports any id as accepted and ignores the value, since there is nothing to store.
        return true;
    }
}
