/*
 * Binds the activity_personal_auth layout, a LinearLayout root holding a CustomToolbar, two
 * ImageViews, a TextView and an AppCompatButton, to typed final fields. The static inflate methods
 * reach the constructor through DataBindingUtil or through bind, which first checks the root's
 * tag. The constructor maps the views once, clears the root's tag and schedules a rebind. After
 * that, only the dirty flag changes: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the binding's lock.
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
import android.support.v7.widget.AppCompatButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.yinhejian.R;

/**
 * Holds typed references to the toolbar, the two card pictures, the state text and the submit
 * button of activity_personal_auth. There are no variables.
 */
public class ActivityPersonalAuthBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 5 in this order and slot 0 is the root, so mapBindings is asked for 6
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_custom_toolbar, 1);
        sViewsWithIds.put(R.id.iv_card_front, 2);
        sViewsWithIds.put(R.id.iv_card_back, 3);
        sViewsWithIds.put(R.id.tv_auth_status, 4);
        sViewsWithIds.put(R.id.bt_submit, 5);
    }
    // views
    @NonNull
    public final CustomToolbar llCustomToolbar;
    @NonNull
    public final ImageView ivCardFront;
    @NonNull
    public final ImageView ivCardBack;
    @NonNull
    public final TextView tvAuthStatus;
    @NonNull
    public final AppCompatButton btSubmit;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPersonalAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the 6 slots in one pass; each cast below needs the view at that id to be of the
        // stated type, the button an AppCompatButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.llCustomToolbar = (CustomToolbar) bindings[1];
        this.ivCardFront = (ImageView) bindings[2];
        this.ivCardBack = (ImageView) bindings[3];
        this.tvAuthStatus = (TextView) bindings[4];
        this.btSubmit = (AppCompatButton) bindings[5];
        // Clearing the tag after the casts is safe because mapBindings has already used it. Once
        // it is null, bind on this root throws.
        this.mboundView0.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings. The -1 start value already
        // reports pending work before this line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writing 0x1 under the lock keeps this from racing with the read-and-clear in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending for both -1 and 0x1; after a rebind the flags are 0 and this is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the second assignment decides the result: false for
        // every variableId.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the answer is always false and no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Storing 0 ends the pending state. No view is written, so the picture, text and
            // button contents stay as callers set them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout against the given parent, so the root's layout_
        // attributes become layout params for that parent.
        return DataBindingUtil.<ActivityPersonalAuthBinding>inflate(inflater, R.layout.activity_personal_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, so the root's layout params are left for whoever
        // adds the view, then validates it in bind.
        return bind(inflater.inflate(R.layout.activity_personal_auth, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalAuthBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root inflated from another layout, or one bound before and now tagged null,
        // fails this check and throws with that tag.
        if (!"layout/activity_personal_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalAuthBinding(bindingComponent, view);
    }
}
