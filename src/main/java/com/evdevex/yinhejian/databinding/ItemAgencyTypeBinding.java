/*
 * Binds an AgencyType's name into a single CheckedTextView inside a LinearLayout root. setItem
 * stores the value, raises dirty bit 0x1 and requests a rebind; executeBindings then takes the
 * flags under a lock, reads the name if an item is set, and writes it to the view. Only the name
 * is bound, so the checked state stays under the control of outside code.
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
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.AgencyType;

public class ItemAgencyTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by ID; both views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CheckedTextView cbAgencyType;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The AgencyType currently shown; may be null, which gives a null name.
     */
    @Nullable
    private AgencyType mItem;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemAgencyTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Two slots: the root at 0 and the CheckedTextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.cbAgencyType = (CheckedTextView) bindings[1];
        // Clears the marker tags once the views are found; a later direct bind on this root then
        // fails the tag check.
        this.cbAgencyType.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; setItem uses 0x1 and executeBindings tests both
                // with mask 0x3.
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

    /**
     * Only id 8 is accepted; a wrong type for that id fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of "item"
        if (8 == variableId) {
            setItem((AgencyType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same item again still raises the flag, so the view is rebound.
     */
    public void setItem(@Nullable AgencyType Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public AgencyType getItem() {
        return mItem;
    }

    /**
     * Flags are swapped out under the lock, so a setItem during this pass sets a bit again and
     * schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgencyType item = mItem;
        String ItemName = null;

        // Bit 0x1 or 0x2 in the taken flags causes the name to be read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null.
                if (item != null) {
                    // read item.name
                    ItemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing a null name makes TextViewBindingAdapter show empty text; an unchanged name
            // is not written again.
            TextViewBindingAdapter.setText(this.cbAgencyType, ItemName);
        }
    }

    @NonNull
    public static ItemAgencyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgencyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAgencyTypeBinding)DataBindingUtil.<ItemAgencyTypeBinding>inflate(inflater, R.layout.item_agency_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAgencyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgencyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_agency_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAgencyTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgencyTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's root fails this check and throws.
        if (!"layout/item_agency_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAgencyTypeBinding(bindingComponent, view);
    }
    /**
     * No observable fields are tracked, so this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
