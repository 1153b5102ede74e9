/*
 * Wraps the item_agency layout: a LinearLayout root exposed as line1 and an ImageView found by ID.
 * It offers the same inflate and bind entry points as the other bindings, with bind checking the
 * root tag before construction. There are no variables, so setVariable stores nothing and
 * executeBindings only clears the dirty flags; the image must be set through ivBank.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdevex.yinhejian.R;

public class ItemAgencyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivBank takes slot 1, next to the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bank, 1);
    }

    @NonNull
    public final ImageView ivBank;

    @NonNull
    public final LinearLayout line1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemAgencyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Two slots: the root and the one ID-mapped image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.ivBank = (ImageView) bindings[1];
        this.line1 = (LinearLayout) bindings[0];
        // The root is exposed publicly as line1; clearing its marker tag makes a later direct bind
        // on the same view throw.
        this.line1.setTag(null);

        setRootTag(root);

        // Schedules the first binding pass, which only clears the flags.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag, since the binding has no variables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings pass.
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
     * Reports success for any id yet keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clears the pending state under the lock; no view is changed.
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
    public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAgencyBinding)DataBindingUtil.<ItemAgencyBinding>inflate(inflater, R.layout.item_agency, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so no layout params come from a container.
     */
    @NonNull
    public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_agency, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAgencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgencyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker.
        if (!"layout/item_agency_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAgencyBinding(bindingComponent, view);
    }
    /**
     * With no observed fields, every id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
