/*
 * Wraps the activity_help_center layout in a data-binding object and exposes its
 * SmartRefreshLayout and RecyclerView as final fields. The static factories either inflate the
 * layout and wrap it, or wrap a view that is already inflated, after checking its tag. The
 * constructor looks up the views once, through mapBindings. The dirty-flag methods follow the
 * ViewDataBinding contract, but executeBindings has nothing to assign, so a rebind only clears the
 * flag.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityHelpCenterBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by the
     * root, so the ids here start at 1.
     */
    private static SparseIntArray sViewsWithIds;
    private static ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final RecyclerView recyclerHelp;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    private long mDirtyFlags;
    @NonNull
    private LinearLayout mboundView0;

    static {
        // With no included layouts registered, mapBindings resolves only the root and the two ids
        // below.
        ActivityHelpCenterBinding.sIncludes = null;
        (ActivityHelpCenterBinding.sViewsWithIds = new SparseIntArray()).put(R.id.swipe_refresh_layout, 1);
        ActivityHelpCenterBinding.sViewsWithIds.put(R.id.recycler_help, 2);
    }

    public ActivityHelpCenterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 3 is the root plus the two mapped ids: root goes to index 0,
        // swipe_refresh_layout to 1 and recycler_help to 2, matching the casts below. A slot whose
        // view is not found stays null.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityHelpCenterBinding.sIncludes, ActivityHelpCenterBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the layout marker tag from the root, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag((Object) null);
        this.recyclerHelp = (RecyclerView) mapBindings[2];
        this.swipeRefreshLayout = (SmartRefreshLayout) mapBindings[1];
        this.setRootTag(root);
        // Starting dirty makes requestRebind schedule one initial binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under the instance lock, because invalidateAll may
        // be called from another thread while executeBindings reads and clears them.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Resetting to 0 makes hasPendingBindings report false afterwards. No view property is
            // assigned here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int localFieldId2) {
        // The super constructor was given 0 observable fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent component) {
        // DataBindingUtil inflates against viewGroup, so the layout params come from it, and it
        // attaches the view only when b is true.
        return (ActivityHelpCenterBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_help_center, viewGroup, b, component);
    }

    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, then sends the view through the tag
        // check in bind.
        return bind(layoutInflater.inflate(R.layout.activity_help_center, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityHelpCenterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpCenterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a root carrying this layout's marker tag is accepted. Any other tag, null included,
        // reaches the exception, whose message shows the tag actually found.
        if ("layout/activity_help_center_0".equals(view.getTag())) {
            return new ActivityHelpCenterBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
