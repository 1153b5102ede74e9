/*
 * Binds a layout whose only mapped view is a root FrameLayout and whose one variable is an
 * AlbumBean. The constructor maps the root and invalidates. setItem, directly or through
 * setVariable, stores the bean, sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the pending bits under the object's lock, which is what hasPendingBindings reads.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.AlbumBean;

public class ItemEnclosurePicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private AlbumBean mItem;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemEnclosurePicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 covers only index 0, the root FrameLayout; both lookup statics are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and setItem's 0x1 a new item; assigning here replaces
            // any earlier bits, and the state stays non-zero until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a lone 0x1 left by setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable accepted; its value must be an AlbumBean or null, or the cast
        // throws ClassCastException.
        if (8 == variableId) {
            setItem((AlbumBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AlbumBean item) {
        // The field is written outside the lock; the synchronized flag update that follows makes
        // the new item visible to the pass it requests.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public AlbumBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setItem racing with this pass leaves its
            // bit set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumBean item = mItem;
    }

    @NonNull
    public static ItemEnclosurePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnclosurePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEnclosurePicBinding>inflate(inflater, R.layout.item_enclosure_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEnclosurePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnclosurePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_enclosure_pic with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_enclosure_pic, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEnclosurePicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnclosurePicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException quoting the actual tag when the view is not the root of this
        // layout.
        if (!"layout/item_enclosure_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnclosurePicBinding(bindingComponent, view);
    }
}
