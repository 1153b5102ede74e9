/*
 * Binds a Friend to a card row, showing its org and realname in two text views and replacing null
 * with empty text. ivCard and tvProfessional are found by view id and exposed to callers, but
 * nothing here writes them. setItem and invalidateAll record dirty bits under the instance lock
 * and request a rebind. executeBindings takes and clears those bits, computes both strings, and
 * sets them whenever bit 0x1 or 0x2 was pending. Instances come from the static inflate and bind
 * methods, which require the root to carry this layout's tag.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.evdevex.yinhejian.bean.Friend;

public class ItemCardcaseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id. iv_card goes to slot 3
        // and tv_professional to slot 4, after the tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card, 3);
        sViewsWithIds.put(R.id.tv_professional, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final TextView tvCommpany;
    @NonNull
    public final TextView tvProfessional;
    @NonNull
    public final TextView tvUserName;

    // variables
    @Nullable
    private Friend mItem;

    // runtime
    private long mDirtyFlags = -1L;

    public ItemCardcaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 5 must cover the highest slot, 4, used in the id table.
        final Object[] bindings = ItemCardcaseBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the tagged root, tvCommpany and tvUserName have
        // their tags cleared.
        this.ivCard = (ImageView)bindings[3];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommpany = (TextView)bindings[2];
        this.tvCommpany.setTag(null);
        this.tvProfessional = (TextView)bindings[4];
        this.tvUserName = (TextView)bindings[1];
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit 0x2. Because the mask 0x3 includes
                // it, both text views are rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value -1L makes this true even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 maps to setItem, and any other id returns false. A non-Friend object passed
        // with id 8 throws ClassCastException.
        if (8 == variableId) {
            setItem((Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so notifications are never handled.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores the item, sets bit 0x1 under the lock, notifies property 8 and schedules a rebind. A
     * null Friend is allowed and blanks both texts on the next pass.
     */
    public void setItem(@Nullable Friend Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public Friend getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps any setItem that lands mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once means org and realname always come from the same object, even if
        // setItem runs during this pass.
        Friend item = mItem;
        java.lang.String itemOrg = null;
        java.lang.String itemRealname = null;
        boolean itemOrgIsNull = false;
        boolean itemRealnameIsNull = false;
        java.lang.String tvCommpanyText = null;
        java.lang.String tvUserNameText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read Item.org
                    itemOrg = item.getOrg();
                    // read Item.realname
                    itemRealname = item.getRealname();
                }

                // With a null item, both reads are skipped, so both flags are true and both views
                // end up empty.
                itemOrgIsNull = itemOrg == null;
                itemRealnameIsNull = itemRealname == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOrgIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRealnameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // null values are shown as empty text
                tvCommpanyText = itemOrgIsNull ? "" : itemOrg;
                tvUserNameText = itemRealnameIsNull ? "" : itemRealname;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setText calls run together whenever bit 0x1 or 0x2 was pending, so changing the
            // item refreshes both views.
            TextViewBindingAdapter.setText(this.tvCommpany, tvCommpanyText);
            TextViewBindingAdapter.setText(this.tvUserName, tvUserNameText);
        }
    }
    @NonNull
    public static ItemCardcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCardcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCardcaseBinding>inflate(inflater, R.layout.item_cardcase, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCardcaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCardcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind for the layout tag check.
        return bind(inflater.inflate(R.layout.item_cardcase, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCardcaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCardcaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_cardcase fails here, and the exception reports the tag
        // found.
        if (!"layout/item_cardcase_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCardcaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.org == null ? "" : item.org
        flag 3 (0x8L): item.org == null ? "" : item.org
        flag 4 (0x10L): item.realname == null ? "" : item.realname
        flag 5 (0x20L): item.realname == null ? "" : item.realname
    flag mapping end*/
}
