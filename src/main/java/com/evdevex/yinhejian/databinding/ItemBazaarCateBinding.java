/*
 * Binds one BazaarCate to a row layout of one image view and one text view, loading the item's
 * path into the image and its title into the text. Callers get an instance from the static inflate
 * or bind methods, and bind checks the root's layout tag before constructing. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, and it pushes values to the views only when bit 0x1 or 0x2 was set. The flags
 * are read and written under the instance lock.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.BazaarCate;

public class ItemBazaarCateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * A null id table means no view is looked up by id; only the three tagged views are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // variables
    @Nullable
    private BazaarCate mItem;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Maps the tagged views into slots 0 to 2 and clears their tags so they are not mapped again.
     * It then marks the root and calls invalidateAll, so the first pass binds the still-null item.
     */
    public ItemBazaarCateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ItemBazaarCateBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must come after the views are assigned, because the rebind it schedules writes to
        // mboundView1 and mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with the full-rebind bit 0x2 instead of ORing. Because
        // executeBindings tests the mask 0x3, this alone refreshes every view even if setItem was
        // never called.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L, so this reports pending work even before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted and routed to setItem. Any other id returns false.
        // Passing an object that is not a BazaarCate with id 8 throws ClassCastException at the
        // cast.
        if (8 == variableId) {
            setItem((BazaarCate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores the item before setting bit 0x1, then notifies property 8 and schedules a rebind.
     * Example: with flags 0x2 still pending from the constructor, this leaves 0x3, and one pass
     * handles both.
     */
    public void setItem(@Nullable BazaarCate Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public BazaarCate getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags in one locked step means a setItem that arrives
            // while the views are being written sets a fresh bit and triggers another pass,
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        String itemPath = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, both path and title stay null and are passed on as null.
                if (mItem != null) {
                    // read Item.title
                    itemTitle = mItem.getTitle();
                    // read Item.path
                    itemPath = mItem.getPath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // No placeholder or error drawable is supplied, only the path.
            com.evdevex.yinhejian.adapter.ImageViewBindingAdapter.setImageUri(this.mboundView1, itemPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    @NonNull
    public static ItemBazaarCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBazaarCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBazaarCateBinding>inflate(inflater, R.layout.item_bazaar_cate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBazaarCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBazaarCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind's tag check like
        // every other entry point.
        return bind(inflater.inflate(R.layout.item_bazaar_cate, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBazaarCateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBazaarCateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_bazaar_cate and puts the actual tag in the
        // exception message.
        if (!"layout/item_bazaar_cate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBazaarCateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
