/*
 * Binds the activity_pulse_value layout, a CoordinatorLayout root holding an AppBarLayout, a
 * CollapsingToolbarLayout, a RelativeLayout, four TextViews and a RecyclerView, to typed final
 * fields. Inflating or binding ends in the constructor, which looks up all eight views in one pass
 * through the id table and then flags a rebind. The only state that changes later is the dirty
 * flag, which invalidateAll sets and executeBindings clears under the binding's lock. No variables
 * exist, so a rebind leaves every view as it is.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;

public class ActivityPulseValueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The eight ids take slots 1 to 8 in the order put here, and slot 0 is the root, so
     * mapBindings is given 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.rl_rmz, 3);
        sViewsWithIds.put(R.id.tv_rmz, 4);
        sViewsWithIds.put(R.id.tv_pulse_value_detail, 5);
        sViewsWithIds.put(R.id.tv_invitate, 6);
        sViewsWithIds.put(R.id.tv_rank_list, 7);
        sViewsWithIds.put(R.id.recycler_rzm, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final RelativeLayout rlRmz;
    @NonNull
    public final TextView tvRmz;
    @NonNull
    public final TextView tvPulseValueDetail;
    @NonNull
    public final TextView tvInvitate;
    @NonNull
    public final TextView tvRankList;
    @NonNull
    public final RecyclerView recyclerRzm;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPulseValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 9 slots in a single walk; an id missing from the layout would leave its slot null,
        // and a changed view type would break its cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a later bind on the same root fails the
        // tag check.
        this.mboundView0.setTag(null);
        // Slots 1 and 2 hold the app bar and its collapsing toolbar; the nesting between them is
        // set in the layout, not here.
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        this.rlRmz = (RelativeLayout) bindings[3];
        this.tvRmz = (TextView) bindings[4];
        this.tvPulseValueDetail = (TextView) bindings[5];
        this.tvInvitate = (TextView) bindings[6];
        this.tvRankList = (TextView) bindings[7];
        // Slot 8 is the last one, which is why the count above is 9.
        this.recyclerRzm = (RecyclerView) bindings[8];
        // Associates this binding with the root view for later lookup.
        setRootTag(root);
        // The -1 start value already counts as pending; this sets the single bit and requests
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used; the lock keeps it from interleaving with the clear in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a rebind stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every variableId gives false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the flag is reset; the text views and the list keep their contents.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPulseValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPulseValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The given parent lets the root's layout params be resolved while inflating.
        return DataBindingUtil.<ActivityPulseValueBinding>inflate(inflater, R.layout.activity_pulse_value, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPulseValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPulseValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied here; bind then validates
        // the tag.
        return bind(inflater.inflate(R.layout.activity_pulse_value, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPulseValueBinding bind(@NonNull View view) {
        // Passes the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPulseValueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged with this layout's name. A root already bound has a
        // null tag, so binding it twice throws with null in the message.
        if (!"layout/activity_pulse_value_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPulseValueBinding(bindingComponent, view);
    }
}
