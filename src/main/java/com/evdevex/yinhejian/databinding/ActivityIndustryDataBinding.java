/*
 * Wraps the activity_industry_data layout, exposing a ConstraintLayout bar, a SegmentTabLayout, an
 * ImageView and a FrameLayout from a RelativeLayout root. The static factories inflate the layout,
 * or take a view that is already inflated, and only construct the binding when the root's tag
 * marks it as this layout. The constructor fills all view fields from one mapBindings array. The
 * dirty flag is set at construction and cleared by executeBindings, which assigns nothing, so the
 * bind cycle only resets state.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SegmentTabLayout;
import com.evdevex.yinhejian.R;

public class ActivityIndustryDataBinding extends ViewDataBinding {

    /**
     * Gives each id a fixed slot in the mapBindings array: tob_bar 1, segment_tab 2, head_question
     * 3, fl_industry_data 4. Slot 0 is the root.
     */
    private static SparseIntArray sViewsWithIds;
    private static ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final FrameLayout flIndustryData;
    @NonNull
    public final ImageView headQuestion;
    @NonNull
    public final SegmentTabLayout segmentTab;
    @NonNull
    public final ConstraintLayout tobBar;
    private long mDirtyFlags;
    @NonNull
    private RelativeLayout mboundView0;

    static {
        // No included layouts, so every looked-up view comes from the ids below or the root.
        ActivityIndustryDataBinding.sIncludes = null;
        (ActivityIndustryDataBinding.sViewsWithIds = new SparseIntArray()).put(R.id.tob_bar, 1);
        ActivityIndustryDataBinding.sViewsWithIds.put(R.id.segment_tab, 2);
        ActivityIndustryDataBinding.sViewsWithIds.put(R.id.head_question, 3);
        ActivityIndustryDataBinding.sViewsWithIds.put(R.id.fl_industry_data, 4);
    }

    public ActivityIndustryDataBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The length 5 is one root slot plus four ids. The indexes read below must match the
        // numbers put into sViewsWithIds, or the casts would receive the wrong view type.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityIndustryDataBinding.sIncludes, ActivityIndustryDataBinding.sViewsWithIds);
        this.flIndustryData = (FrameLayout) mapBindings[4];
        // The fields are assigned in name order, not slot order, and this is harmless because each
        // one reads a fixed index. The root is cast to RelativeLayout and its marker tag is
        // cleared.
        this.headQuestion = (ImageView) mapBindings[3];
        (this.mboundView0 = (RelativeLayout) mapBindings[0]).setTag((Object) null);
        this.segmentTab = (SegmentTabLayout) mapBindings[2];
        this.tobBar = (ConstraintLayout) mapBindings[1];
        // Records this binding on the root view, which is what lets a binding be found again from
        // its view.
        this.setRootTag(root);
        // Begins in a dirty state so requestRebind schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags is inside the instance lock, so a request for a rebind and the
        // clearing in executeBindings cannot interleave.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction, and after each invalidateAll, until a binding pass runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // The pass only zeroes the flags, because there are no expressions whose values need
            // setting on the views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int localFieldId2) {
        // Zero observable fields were passed to the super constructor, so nothing is watched and
        // false is always returned.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // The value is ignored and every variable id gets true.
        return true;
    }

    @NonNull
    public static ActivityIndustryDataBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIndustryDataBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent component) {
        // DataBindingUtil inflates with viewGroup as the parent for layout params, and attaches
        // only if b is true.
        return (ActivityIndustryDataBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_industry_data, viewGroup, b, component);
    }

    @NonNull
    public static ActivityIndustryDataBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIndustryDataBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent component) {
        // Inflates without a parent and does not attach, then applies the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.activity_industry_data, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityIndustryDataBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIndustryDataBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // If the tag differs, or the view has no tag, the view was not inflated from this layout,
        // and a RuntimeException reports the tag found.
        if ("layout/activity_industry_data_0".equals(view.getTag())) {
            return new ActivityIndustryDataBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
