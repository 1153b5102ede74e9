/*
 * Gives typed access to the home_bottom_layout views: a LinearLayout root, two LinearLayout rows
 * and a TextView, all found by view ID. The static inflate and bind methods build the instance,
 * and the constructor maps the view tree once and caches the references. There are no variables,
 * so the dirty-flag cycle only moves the flags from set to cleared; the views are filled and wired
 * through the public fields.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;

public class HomeBottomLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings: tvCumulative takes 1 and the two rows take 2 and 3, while slot
     * 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_cumulative, 1);
        sViewsWithIds.put(R.id.ll_admission_agency, 2);
        sViewsWithIds.put(R.id.ll_real_name, 3);
    }

    @NonNull
    public final LinearLayout llAdmissionAgency;

    @NonNull
    public final LinearLayout llRealName;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvCumulative;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public HomeBottomLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 4 is the array size: the root plus the three ID-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.llAdmissionAgency = (LinearLayout) bindings[2];
        this.llRealName = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout marker tag, which bind checks; calling the static bind again on
        // this same view then throws.
        this.rootLayout.setTag(null);
        this.tvCumulative = (TextView) bindings[1];

        setRootTag(root);

        // Sets the pending state and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Bit 1 is the only flag because the binding has no variables; the synchronized block guards
     * the flags against executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has cleared the flags.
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
     * Returns true for every id while keeping nothing, so no variable can change what is shown.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    /**
     * Takes and clears the flags under the lock; no view is touched.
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
    public static HomeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which attaches the view to root when attachToRoot is true.
     */
    @NonNull
    public static HomeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeBottomLayoutBinding)DataBindingUtil.<HomeBottomLayoutBinding>inflate(inflater, R.layout.home_bottom_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, then goes through bind and its tag check.
     */
    @NonNull
    public static HomeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_bottom_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HomeBottomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBottomLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout; a view from any other layout fails here.
        if (!"layout/home_bottom_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBottomLayoutBinding(bindingComponent, view);
    }
    /**
     * No observed fields exist, so this never reports a change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
