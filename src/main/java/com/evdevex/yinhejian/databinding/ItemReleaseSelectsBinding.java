/*
 * Binds a BazaarParam.Son item and a selected flag to a single TextView. setItem and setSelected
 * store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, then pushes the option text and the selected state onto the view. The
 * constructor marks everything dirty, so the first pass writes both values even if no setter ran.
 * Access to the flags is synchronized on the instance, so a setter's bit is not lost between the
 * read and the reset.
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
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.BazaarParam;

public class ItemReleaseSelectsBinding extends ViewDataBinding {
    
    /**
     * With no included layouts and no views found by id, mapBindings fills its array only from the
     * tagged root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView boundText;
    // variables
    @Nullable
    private BazaarParam.Son mItem;
    @Nullable
    private boolean mSelected;

    public ItemReleaseSelectsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has one slot, and slot 0 is the root TextView, which is also the view that
        // shows the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.boundText = (TextView) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.boundText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both masks in executeBindings include, so the first pass writes the
        // text and the selected state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than OR, because 0x4 alone already covers
                // every binding.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 routes to setItem and id 16 to setSelected. Any other id changes nothing and
        // returns false.
        if (8 == variableId) {
            setItem((BazaarParam.Son) variable);
        }
        else if (16 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BazaarParam.Son Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item. executeBindings tests it with mask 0x5, so an item change
            // rewrites only the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Asks the base class for a later executeBindings pass instead of touching the view here.
        super.requestRebind();
    }
    @Nullable
    public BazaarParam.Son getItem() {
        return mItem;
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a setter that runs afterwards sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOption = null;
        BazaarParam.Son item = mItem;
        boolean selected = mSelected;

        // Mask 0x5 is the item bit 0x1 plus the full bit 0x4. For example, after only setSelected
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, itemOption stays null and the TextView is given null text.
                if (item != null) {
                    // read item.option
                    itemOption = item.getOption();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.boundText, itemOption);
        }
        // Mask 0x6 is the selected bit 0x2 plus the full bit 0x4. After only setItem, 0x1 & 0x6 is
        // 0, so the selected state is not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.boundText.setSelected(selected);
        }
    }

    @NonNull
    public static ItemReleaseSelectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReleaseSelectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemReleaseSelectsBinding>inflate(inflater, R.layout.item_release_selects, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReleaseSelectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReleaseSelectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_release_selects, null, false), bindingComponent);
    }
    @NonNull
    public static ItemReleaseSelectsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReleaseSelectsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view with no tag or another tag
        // makes bind throw before any binding is built.
        if (!"layout/item_release_selects_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReleaseSelectsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, so field changes never trigger a
        // rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
