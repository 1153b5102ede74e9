/*
 * Binds a person row: it locates a ConstraintLayout root, a CircleImageView and two TextViews, and
 * shows a Friend's org and realname in the text views. setItem or invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings then snapshots the flags, reads the two fields,
 * replaces null with an empty string and writes the results out. ivHeader is exposed for the
 * caller, and nothing here sets its image. Instances come from the inflate and bind factories,
 * which check the root's layout tag.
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
import com.evdevex.yinhejian.bean.Friend;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemPersonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * setItem sets bit 1 and invalidateAll sets bit 2, and mask 3 decides whether views are
     * written. The field is touched only inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private Friend mItem;
    @NonNull
    public final CircleImageView ivHeader;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvOrganization;
    @NonNull
    public final TextView tvUserName;

    public void setItem(@Nullable Friend Item) {
        this.mItem = Item;
        synchronized (this) {
            // Set under the lock so it cannot race with executeBindings clearing the flags.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of variable id 8 and schedules a pass; the text views change only
        // when executeBindings runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public Friend getItem() {
        return this.mItem;
    }

    public ItemPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll at the end of the constructor replaces this with 2.
        this.mDirtyFlags = -1;
        // Four slots: 0 is the root, 1 the user name, 2 the organization, and 3 is ivHeader, which
        // sViewsWithIds maps by ID.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivHeader = (CircleImageView) bindings[3];
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Views found by tag have their tags cleared, while ivHeader, found by ID, keeps its tag.
        this.layoutRoot.setTag(null);
        this.tvOrganization = (TextView) bindings[2];
        this.tvOrganization.setTag(null);
        this.tvUserName = (TextView) bindings[1];
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards a pending bit 1, but bit 2 still passes the mask-3 check, so
            // everything is rebound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 from construction, means a pass is due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted. Other ids return false, and a non-Friend value throws
        // ClassCastException.
        if (8 == variableId) {
            setItem((Friend) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Constructed with 0 observed fields, so there is no field change to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock, so a setItem that arrives mid-pass sets bit 1 again and
        // triggers another pass.
        synchronized (this) {
            long j = this.mDirtyFlags;
            dirtyFlags = j;
            this.mDirtyFlags = 0;
        }
        Friend item = this.mItem;
        int OrgisNullInt = 0;
        String Org = null;
        int realnameisNullInt = 0;
        String realname = null;
        // The Friend is read only when bit 1 or 2 is set. A null Friend leaves Org and realname
        // null, and both then become "".
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                Org = item.getOrg();
                realname = item.getRealname();
            }
            OrgisNullInt = Org == null ? 1 : 0;
            realnameisNullInt = realname == null ? 1 : 0;
            if ((dirtyFlags & 3) != 0) {
                if (OrgisNullInt != 0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (realnameisNullInt != 0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }
        String itemRealnameOrg = null;
        String realnameTagstruser_name = null;
        if ((dirtyFlags & 3) != 0) {
            // Example: when getOrg() returns null, tvOrganization gets "", and a non-null org is
            // shown unchanged. Despite its name, itemRealnameOrg carries the org, and
            // realnameTagstruser_name carries the realname.
            itemRealnameOrg = OrgisNullInt != 0 ? "" : Org;
            if (realnameisNullInt != 0) {
                realnameTagstruser_name = "";
            } else {
                realnameTagstruser_name = realname;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // The org goes to tvOrganization and the realname to tvUserName.
            TextViewBindingAdapter.setText(this.tvOrganization, itemRealnameOrg);
            TextViewBindingAdapter.setText(this.tvUserName, realnameTagstruser_name);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the iv_header ID to slot 3 so mapBindings finds the image view by ID.
        sparseIntArray.put(R.id.iv_header, 3);
    }

    @NonNull
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for item_person and attaches the row to root
        // only when attachToRoot is true.
        return (ItemPersonBinding) DataBindingUtil.inflate(inflater, R.layout.item_person, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_person, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker; any other value, including null, throws a
        // RuntimeException naming the tag found.
        if ("layout/item_person_0".equals(view.getTag())) {
            return new ItemPersonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
