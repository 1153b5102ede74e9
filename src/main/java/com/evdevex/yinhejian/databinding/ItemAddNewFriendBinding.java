/*
 * Binds one Friend to the item_add_new_friend row. setItem stores the friend, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes the flags under a lock, reads the friend's
 * org, realname and mutual getters, turns a null name or organization into empty text, and writes
 * three TextViews. The header image, label image and add TextView are only found by ID and get no
 * bound values.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemAddNewFriendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views without bound values are listed, in slots 4 to 6; the name,
     * organization and introduce views in slots 1 to 3 are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.iv_lable, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
    }

    @NonNull
    public final CircleImageView ivHeader;

    @NonNull
    public final ImageView ivLable;

    @NonNull
    private final ConstraintLayout rootConstraint;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvOrganization;

    @NonNull
    public final TextView tvUserName;
    /**
     * The Friend shown by this row; null is allowed and gives empty name and organization text.
     */
    @Nullable
    private Friend mItem;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemAddNewFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 7 slots: the root, the three bound TextViews and the three ID-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.ivHeader = (CircleImageView) bindings[4];
        this.ivLable = (ImageView) bindings[5];
        this.rootConstraint = (ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.tvAdd = (TextView) bindings[6];
        this.tvIntroduce = (TextView) bindings[3];
        // Removes the binding marker tags from the bound views once they are found.
        this.tvIntroduce.setTag(null);
        this.tvOrganization = (TextView) bindings[2];
        this.tvOrganization.setTag(null);
        this.tvUserName = (TextView) bindings[1];
        this.tvUserName.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all, while bit 0x1 is set by setItem; executeBindings
                // reacts to either through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags; the initial -1 sets every bit.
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
     * 8 is the only id handled; any other id returns false, leaving the item unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of "item"
        if (8 == variableId) {
            setItem((Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is assigned before the flag is raised, so the rebind that follows reads the new
     * value.
     */
    public void setItem(@Nullable Friend Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 8, then schedules a rebind instead of updating the
        // views at once.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public Friend getItem() {
        return mItem;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setItem that arrives during this pass
     * raises its bit again and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Friend item = mItem;
        String ItemMutualApplicationString = null;
        String ItemMutualString = null;
        boolean ItemOrgIsNull = false;
        String ItemRealname = null;
        String tvIntroduceAndroidStringMutualstring = null;
        boolean ItemRealnameIsNull = false;

        // Either bit 0x1 from setItem or 0x2 from invalidateAll triggers a full read of the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // ItemMutualApplicationString holds the org value despite its name. A null item
                // skips all three getters, leaving every string null.
                if (item != null) {
                    // read item.org
                    ItemMutualApplicationString = item.getOrg();
                    // read item.realname
                    ItemRealname = item.getRealname();
                    // read item.mutual
                    ItemMutualString = item.getMutual();
                }


                // read item.org == null
                ItemOrgIsNull = (ItemMutualApplicationString) == (null);
                // read item.realname == null
                ItemRealnameIsNull = (ItemRealname) == (null);
                // read item.mutual + R.string.mutualstring
                tvIntroduceAndroidStringMutualstring = (ItemMutualString) + (tvIntroduce.getResources().getString(R.string.mutualstring));
            // Bits 0x8 and 0x4 record on the local copy whether the organization was null; the
            // block below does the same for the name with 0x20 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemOrgIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemRealnameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.org == null ? "" : item.org
                ItemMutualApplicationString = ((ItemOrgIsNull) ? ("") : (ItemMutualApplicationString));
            // read item.realname == null ? "" : item.realname
            ItemRealname = ((ItemRealnameIsNull) ? ("") : (ItemRealname));
        }
        // Example: a Friend with realname Lin, a null org and mutual 3 shows Lin, an empty
        // organization line, and 3 followed by the mutualstring resource text.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so rebinding the same friend does not reset the views.
            TextViewBindingAdapter.setText(this.tvIntroduce, tvIntroduceAndroidStringMutualstring);
            TextViewBindingAdapter.setText(this.tvOrganization, ItemMutualApplicationString);
            TextViewBindingAdapter.setText(this.tvUserName, ItemRealname);
        }
    }

    @NonNull
    public static ItemAddNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddNewFriendBinding)DataBindingUtil.<ItemAddNewFriendBinding>inflate(inflater, R.layout.item_add_new_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_add_new_friend, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddNewFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddNewFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view makes bind throw.
        if (!"layout/item_add_new_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddNewFriendBinding(bindingComponent, view);
    }
    /**
     * No observable fields are registered, so every id falls to the default and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
