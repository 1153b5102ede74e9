/*
 * Wraps the activity_invitate layout in a data-binding object, exposing two LinearLayouts, a
 * TextView, a SmartRefreshLayout and a RecyclerView found under a ConstraintLayout root. The
 * static factories inflate the layout, or accept an inflated view, and pass through a tag check
 * before the constructor runs. The constructor resolves all five views plus the root with one
 * mapBindings call. The dirty-flag methods satisfy the ViewDataBinding cycle, but a binding pass
 * only clears the flag because nothing is bound.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityInvitateBinding extends ViewDataBinding {

    /**
     * Id-to-slot table: ll_invitate 1, ll_invitate_bottom 2, tv_invite_friend 3,
     * swipe_refresh_layout 4, recycler_pulse 5. The root is always slot 0.
     */
    private static SparseIntArray sViewsWithIds;
    private static ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final LinearLayout llInvitate;
    @NonNull
    public final LinearLayout llInvitateBottom;
    @NonNull
    public final RecyclerView recyclerPulse;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvInviteFriend;
    private long mDirtyFlags;
    @NonNull
    private ConstraintLayout mboundView0;

    static {
        // No included layouts are declared, so only the root and the five ids are resolved.
        ActivityInvitateBinding.sIncludes = null;
        (ActivityInvitateBinding.sViewsWithIds = new SparseIntArray()).put(R.id.ll_invitate, 1);
        ActivityInvitateBinding.sViewsWithIds.put(R.id.ll_invitate_bottom, 2);
        ActivityInvitateBinding.sViewsWithIds.put(R.id.tv_invite_friend, 3);
        ActivityInvitateBinding.sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        ActivityInvitateBinding.sViewsWithIds.put(R.id.recycler_pulse, 5);
    }

    public ActivityInvitateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // A length of 6 fits the root plus five ids. Each index read below must equal the one
        // stored in sViewsWithIds; for example, recycler_pulse is read from 5 and the refresh
        // layout from 4.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityInvitateBinding.sIncludes, ActivityInvitateBinding.sViewsWithIds);
        this.llInvitate = (LinearLayout) mapBindings[1];
        // Fields are filled in alphabetical order rather than slot order, which is safe because
        // each one reads a fixed index. The root cast to ConstraintLayout has its marker tag
        // removed next.
        this.llInvitateBottom = (LinearLayout) mapBindings[2];
        (this.mboundView0 = (ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.recyclerPulse = (RecyclerView) mapBindings[5];
        this.swipeRefreshLayout = (SmartRefreshLayout) mapBindings[4];
        this.tvInviteFriend = (TextView) mapBindings[3];
        // Stores this binding on the root view after the marker tag has been cleared.
        this.setRootTag(root);
        // The first invalidateAll leaves the binding dirty and schedules its first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a rebind request arriving from another thread while
        // executeBindings clears it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction, or from any later invalidateAll, until
            // executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Only the flag is reset, because this binding sets no values on its views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int localFieldId2) {
        // No observable fields were registered with the super constructor, so a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Keeps no variables and answers true for every id.
        return true;
    }

    @NonNull
    public static ActivityInvitateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent component) {
        // DataBindingUtil inflates against viewGroup, so its layout params apply, and it attaches
        // only when b is true.
        return (ActivityInvitateBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_invitate, viewGroup, b, component);
    }

    @NonNull
    public static ActivityInvitateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent component) {
        // Inflation with no parent and no attach, followed by the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.activity_invitate, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityInvitateBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitateBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Accepts only a view tagged with this layout's marker. A null or foreign tag throws a
        // RuntimeException that includes the tag seen.
        if ("layout/activity_invitate_0".equals(view.getTag())) {
            return new ActivityInvitateBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
