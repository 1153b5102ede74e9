/*
 * Binds a new-friend list row: it locates seven views in an inflated row and copies four strings
 * from a FriendStatue into four of its TextViews. setItem or invalidateAll sets a dirty bit and
 * asks the framework to rebind, and the framework later calls executeBindings. executeBindings
 * snapshots and clears the dirty bits, reads the item, turns null fields into empty strings and
 * writes them to the views. The static inflate and bind factories are the entry points, and bind
 * accepts only a root view carrying this layout's tag. ivHeader and tvConfirm are exposed for the
 * caller to fill; nothing here writes them.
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
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.FriendStatue;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemNewFriendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * setItem sets bit 1 and invalidateAll sets bit 2. executeBindings writes views only when one
     * of those two bits (mask 3) is set. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private FriendStatue mItem;
    @NonNull
    public final CircleImageView ivHeader;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvAddMessage;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvLable;
    @NonNull
    public final TextView tvOrganization;
    @NonNull
    public final TextView tvUserName;

    public void setItem(@Nullable FriendStatue Item) {
        this.mItem = Item;
        // The bit is set under the lock so it cannot be lost while executeBindings is clearing the
        // flags.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners that variable id 8 changed, then schedules a rebind; the views do not
        // change until executeBindings runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public FriendStatue getItem() {
        return this.mItem;
    }

    public ItemNewFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set. invalidateAll below replaces this with 2, so the first pass
        // writes all four text views even if setItem is never called.
        this.mDirtyFlags = -1;
        // mapBindings fills a 7-slot array. Slot 0 is the root, the two views listed in
        // sViewsWithIds go to slots 5 and 6, and the rest are found by their binding tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivHeader = (CircleImageView) bindings[5];
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Views found by tag have that tag cleared after mapping. ivHeader and tvConfirm were
        // found by ID, so their tags are left alone.
        this.layoutRoot.setTag(null);
        this.tvAddMessage = (TextView) bindings[4];
        this.tvAddMessage.setTag(null);
        this.tvConfirm = (TextView) bindings[6];
        this.tvLable = (TextView) bindings[2];
        this.tvLable.setTag(null);
        this.tvOrganization = (TextView) bindings[3];
        this.tvOrganization.setTag(null);
        this.tvUserName = (TextView) bindings[1];
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 is dropped. Bit 2 alone still passes
            // the mask-3 test, so the next pass rewrites every bound view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including a leftover bit from setItem, means a pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (8 == variableId) {
            setItem((FriendStatue) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The super constructor is given 0 observed fields, so there is never a field change to react
     * to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setItem that arrives after this sets
        // bit 1 again and schedules another pass, so the change is not lost.
        synchronized (this) {
            long j = this.mDirtyFlags;
            dirtyFlags = j;
            this.mDirtyFlags = 0;
        }
        FriendStatue item = this.mItem;
        String itemOrg = null;
        String itemRemark = null;
        String itemTag_str = null;
        String itemRealname = null;
        int itemOrgisNullInt = 0;
        int itemRemarkisNullInt = 0;
        int itemTag_strisNullInt = 0;
        int itemRealnameisNullInt = 0;
        // The item is read only when bit 1 or 2 is set. A null item leaves all four strings null,
        // and each of them then becomes an empty string.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                itemOrg = item.getOrg();
                itemRemark = item.getRemark();
                itemTag_str = item.getTag_str();
                itemRealname = item.getRealname();
            }
            itemOrgisNullInt = itemOrg == null ? 1 : 0;
            itemRemarkisNullInt = itemRemark == null ? 1 : 0;
            itemTag_strisNullInt = itemTag_str == null ? 1 : 0;
            itemRealnameisNullInt = itemRealname == null ? 1 : 0;
            if ((dirtyFlags & 3) != 0) {
                if (itemOrgisNullInt != 0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemRemarkisNullInt != 0) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemTag_strisNullInt != 0) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemRealnameisNullInt != 0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }
        String orgText = null;
        String realnameText = null;
        String remarkText = null;
        String tagText = null;
        if ((dirtyFlags & 3) != 0) {
            // Example: when getOrg() returns null, orgText is "" and tvOrganization is set to an
            // empty string. A non-null org passes through unchanged.
            orgText = itemOrgisNullInt != 0 ? "" : itemOrg;
            realnameText = itemRealnameisNullInt != 0 ? "" : itemRealname;
            tagText = itemTag_strisNullInt != 0 ? "" : itemTag_str;
            remarkText = itemRemarkisNullInt != 0 ? "" : itemRemark;
        }
        if ((3 & dirtyFlags) != 0) {
            // The remark goes to tvAddMessage and tag_str goes to tvLable.
            TextViewBindingAdapter.setText(this.tvAddMessage, remarkText);
            TextViewBindingAdapter.setText(this.tvLable, tagText);
            TextViewBindingAdapter.setText(this.tvOrganization, orgText);
            TextViewBindingAdapter.setText(this.tvUserName, realnameText);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the two IDs to slots 5 and 6 so that mapBindings places ivHeader and tvConfirm
        // there.
        sparseIntArray.put(R.id.iv_header, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout and attaches the row to root
        // when attachToRoot is true.
        return (ItemNewFriendBinding) DataBindingUtil.inflate(inflater, R.layout.item_new_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_new_friend, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker. Any other tag, including null, throws a
        // RuntimeException that reports the tag it found.
        if ("layout/item_new_friend_0".equals(view.getTag())) {
            return new ItemNewFriendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
