/*
 * Maps the demand-details layout, a scroll view root holding five text views, to typed fields
 * without binding any data. Text has to be set on the fields by code outside this class, because
 * no expressions exist here. Construction runs through bind's tag check or DataBindingUtil. The
 * constructor resolves all five views in one pass and requests a rebind. executeBindings only
 * clears the lock-guarded dirty flag that invalidateAll sets.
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

public class FragmentDetailsDemandBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvProjectArea;
    @NonNull
    public final TextView tvTheme;
    @NonNull
    public final TextView tvVarieties;
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Begins with all bits set, which makes hasPendingBindings true right after construction.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the scroll view root, so tv_theme through tv_detail take slots 1 to 5 and the
        // mapped array is sized 6.
        sViewsWithIds.put(R.id.tv_theme, 1);
        sViewsWithIds.put(R.id.tv_varieties, 2);
        sViewsWithIds.put(R.id.tv_category, 3);
        sViewsWithIds.put(R.id.tv_project_area, 4);
        sViewsWithIds.put(R.id.tv_detail, 5);
    }

    public FragmentDetailsDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree once and places each id's view in its slot, so bindings[5] is
        // the R.id.tv_detail view; a view of another type under that id would make the cast throw
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        mboundView0 = (NestedScrollView) bindings[0];
        // The root's layout tag is removed so that setRootTag can store this binding on the root
        // instead.
        mboundView0.setTag(null);
        tvCategory = (TextView) bindings[3];
        tvDetail = (TextView) bindings[5];
        tvProjectArea = (TextView) bindings[4];
        tvTheme = (TextView) bindings[1];
        tvVarieties = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; requestRebind defers the actual executeBindings call.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag stays non-zero until executeBindings zeroes it, so this reports whether a
            // pass is still due.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so any id is acknowledged with true and the value is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the lock keeps a concurrent invalidateAll from being
            // lost; no text is set here because no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDetailsDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailsDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation and attaches the result to root when attachToRoot is
        // true.
        return DataBindingUtil.<FragmentDetailsDemandBinding>inflate(inflater, com.evdevex.yinhejian.R.layout.fragment_details_demand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDetailsDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailsDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not applied, and routes
        // the view through bind.
        return bind(inflater.inflate(com.evdevex.yinhejian.R.layout.fragment_details_demand, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDetailsDemandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailsDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the "_0" tag of this layout passes; a root from another layout, or one with no tag,
        // throws with the tag shown in the message.
        if (!"layout/fragment_details_demand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailsDemandBinding(bindingComponent, view);
    }
}
