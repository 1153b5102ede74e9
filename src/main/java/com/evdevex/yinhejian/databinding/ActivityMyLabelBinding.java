/*
 * Binds the activity_my_label layout to typed view fields. The constructor maps a four-slot array:
 * slot 0 holds the root ConstraintLayout, and slots 1 to 3 hold the label row, the all-labels text
 * and the list, following the static id table. Each inflate and bind overload ends in that
 * constructor, directly or through DataBindingUtil. No variables are declared, so invalidateAll,
 * hasPendingBindings and executeBindings only raise and clear a dirty flag.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;

public class ActivityMyLabelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_my_label, 1);
        sViewsWithIds.put(R.id.txt_all_label, 2);
        sViewsWithIds.put(R.id.rv_lable, 3);
    }
    // views
    @NonNull
    public final LinearLayout llMyLabel;
    @NonNull
    public final RecyclerView rvLable;
    @NonNull
    public final TextView txtAllLabel;

    public ActivityMyLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots cover indices 0 to 3, which are the root plus the three registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llMyLabel = (LinearLayout) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLable = (RecyclerView) bindings[3];
        this.txtAllLabel = (TextView) bindings[2];
        // Records this binding on the root view so that DataBindingUtil can retrieve it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One set bit is enough to mark a rebind as pending. The pass that follows resets the
            // flag to zero without touching any view.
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
    private final ConstraintLayout mboundView0;
    /**
     * The flags start fully set, so hasPendingBindings reports true until executeBindings first
     * runs.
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
    public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyLabelBinding>inflate(inflater, R.layout.activity_my_label, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates the result through bind like any
        // other view.
        return bind(inflater.inflate(R.layout.activity_my_label, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag. A missing tag shows up as null in
        // the message.
        if (!"layout/activity_my_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyLabelBinding(bindingComponent, view);    //传入布局，返回绑定
    }
}
