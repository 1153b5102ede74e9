/*
 * Binds the fragment_single_details_demand layout, whose root is a NestedScrollView, to eight
 * TextView fields found by view ID. Instances come from the inflate overloads or from bind on an
 * already inflated view, which checks the root tag first. The binding has no variables, so its
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings runs but writes
 * nothing to the views; any text must be set through the public fields.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.yinhejian.R;

public class FragmentSingleDetailsDemandBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the eight IDs take slots 1 to 8, matching the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_varieties, 1);
        sViewsWithIds.put(R.id.tv_direction, 2);
        sViewsWithIds.put(R.id.tv_term, 3);
        sViewsWithIds.put(R.id.tv_rate, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_pattern, 7);
        sViewsWithIds.put(R.id.tv_remark, 8);
    }

    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvPattern;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTerm;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvVarieties;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSingleDetailsDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 9 is the slot count: the root plus the eight ID-mapped views. This count, the map above
        // and the casts below must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the marker tag on the root, so a second direct call to bind on the same view
        // fails the tag check.
        this.rootScrollView.setTag(null);
        this.tvAmount = (TextView) bindings[5];
        this.tvDirection = (TextView) bindings[2];
        this.tvPattern = (TextView) bindings[7];
        this.tvRate = (TextView) bindings[4];
        this.tvRemark = (TextView) bindings[8];
        this.tvTerm = (TextView) bindings[3];
        this.tvType = (TextView) bindings[6];
        this.tvVarieties = (TextView) bindings[1];

        // Stores this binding on the root view so that it can be looked up again from the view.
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Resets the flags to the one all-variables bit under the lock that executeBindings also
     * takes, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The flags start at -1, so this reports true even before the constructor's invalidateAll, and
     * stays true until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Accepts any variable id and reports it as set, but stores nothing, so the call has no effect
     * on the views.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    /**
     * Copying and zeroing the flags under the lock makes hasPendingBindings return false, but no
     * view is written because nothing is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSingleDetailsDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSingleDetailsDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSingleDetailsDemandBinding)DataBindingUtil.<FragmentSingleDetailsDemandBinding>inflate(inflater, R.layout.fragment_single_details_demand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSingleDetailsDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and binds directly, so the root's layout params are not
     * generated for any container.
     */
    @NonNull
    public static FragmentSingleDetailsDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_single_details_demand, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSingleDetailsDemandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSingleDetailsDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/fragment_single_details_demand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSingleDetailsDemandBinding(bindingComponent, view);
    }
    /**
     * No fields are observed (the super call passes 0), so no change event ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
