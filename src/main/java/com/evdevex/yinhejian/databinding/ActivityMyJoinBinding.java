/*
 * Binds the activity_my_join layout to typed view fields. mapBindings fills a three-slot array:
 * slot 0 holds the root LinearLayout, slot 1 the segmented tab bar and slot 2 the frame container,
 * following the static id table. Every inflate and bind overload reaches the constructor either
 * directly or through DataBindingUtil. With no layout variables, the dirty-flag cycle only sets
 * and clears a marker and never updates a view.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.tablayout.SegmentTabLayout;
import com.evdevex.yinhejian.R;

public class ActivityMyJoinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.segment_tab, 1);
        sViewsWithIds.put(R.id.fl_join, 2);
    }
    // views
    @NonNull
    public final FrameLayout flJoin;
    @NonNull
    public final SegmentTabLayout segmentTab;

    public ActivityMyJoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 3 covers indices 0 to 2: the root and the two views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flJoin = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentTab = (SegmentTabLayout) bindings[1];
        // Attaches this binding to the root view so that DataBindingUtil can look it up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single flag bit and requesting a rebind schedules one executeBindings
            // pass, which clears the flag again.
            mDirtyFlags = 0x1L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set, so a rebind counts as pending from construction until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyJoinBinding>inflate(inflater, R.layout.activity_my_join, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes the view through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_my_join, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyJoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag is refused with a RuntimeException whose message
        // shows the tag actually found.
        if (!"layout/activity_my_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyJoinBinding(bindingComponent, view);    //传入布局，返回绑定
    }
}
