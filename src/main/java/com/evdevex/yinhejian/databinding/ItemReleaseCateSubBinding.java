/*
 * Shows the title of one BazaarCate in the single TextView of the item_release_cate_sub layout,
 * inside a root FrameLayout. setItem, or setVariable with id 8, stores the object, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock and rewrites the text whenever either bit is set. Neither view is
 * public, so the title is changed only through setItem.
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
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.BazaarCate;

public class ItemReleaseCateSubBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private BazaarCate mItem;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemReleaseCateSubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root FrameLayout at 0 and the TextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full pass and is kept apart from the item bit 0x1, so the 0x3 mask
            // matches either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false, and a non-BazaarCate value for id 8
        // throws ClassCastException in the cast.
        if (8 == variableId) {
            setItem((BazaarCate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BazaarCate item) {
        this.mItem = item;
        synchronized(this) {
            // ORs so that a pending full-rebind bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 8 before scheduling the pass that writes the title.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public BazaarCate getItem() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BazaarCate item = mItem;
        // Example: after setItem dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so getTitle is called
        // and its result written.
        if ((dirtyFlags & 0x3L) != 0) {
            CharSequence item0 = null;
            // A null item writes null, which clears the text instead of keeping an earlier title.
            if (item != null) {
                item0 = item.getTitle();
            }
            TextViewBindingAdapter.setText(this.mboundView1, item0);
        }
    }

    @NonNull
    public static ItemReleaseCateSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReleaseCateSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemReleaseCateSubBinding>inflate(inflater, R.layout.item_release_cate_sub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReleaseCateSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReleaseCateSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, then routes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.item_release_cate_sub, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReleaseCateSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReleaseCateSubBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a root lacking this layout's tag, including one already bound once, since the
        // constructor clears that tag.
        if (!"layout/item_release_cate_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReleaseCateSubBinding(bindingComponent, view);
    }
}
