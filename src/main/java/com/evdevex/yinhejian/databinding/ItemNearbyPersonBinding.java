/*
 * Binds the item_nearby_person layout to a Friend, filling three text views with its real name,
 * its getOrg value and its getJuli value. The header image and the location image are only exposed
 * as fields for other code to fill. Null strings from the item are replaced with empty strings
 * before they reach the views. setItem sets dirty bit 1 and invalidateAll sets bit 2, and each
 * schedules a rebind; executeBindings clears the flags under the lock and refreshes the three
 * texts when either bit was set.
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

public class ItemNearbyPersonBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView ivHeader;
    private long mDirtyFlags;
    @Nullable
    private Friend mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final ImageView tvLocation;
    @NonNull
    public final TextView tvOrganization;
    @NonNull
    public final TextView tvUserName;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two image views are listed here, in slots 4 and 5. The root and the three text
        // views (slots 0 to 3) are found through their binding tags.
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
    }

    public ItemNearbyPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 6 is the highest slot (5) plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivHeader = (CircleImageView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance = (TextView) bindings[3];
        this.tvDistance.setTag(null);
        // This is an image view, and it is found by id rather than by tag, so its tag is not
        // cleared.
        this.tvLocation = (ImageView) bindings[5];
        this.tvOrganization = (TextView) bindings[2];
        this.tvOrganization.setTag(null);
        this.tvUserName = (TextView) bindings[1];
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full refresh; executeBindings tests it together with bit 1 through
            // mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable this binding accepts; any other id returns false.
        if (8 == variableId) {
            setItem((Friend) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Friend Item) {
        // The item is stored before the flag and the rebind request, so the pending rebind reads
        // it. The view text changes only when that rebind runs.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public Friend getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        String realnameInDb = null;
        String strOrg = null;
        String strJuli = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Friend item = this.mItem;
        if ((dirtyFlags & 3) != 0) {
            // With a null item, all three strings stay null and are turned into empty strings
            // below, so the row shows blank texts.
            if (item != null) {
                strOrg = item.getOrg();
                strJuli = item.getJuli();
                realnameInDb = item.getRealname();
            }
            boolean strOrgIsEmpty = strOrg == null;
            boolean strJuliIsEmpty = strJuli == null;
            boolean realnameIsEmpty = realnameInDb == null;
            if ((dirtyFlags & 3) != 0) {
                if (strOrgIsEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (strJuliIsEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (realnameIsEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Each null value becomes an empty string and every other value passes unchanged. For
            // example, getOrg returning null shows nothing in tvOrganization, while getJuli
            // returning "500m" shows "500m" in tvDistance.
            String strOrgIfStrOrgIsNullStrAndroidStringEmptyStrOrg = strOrg == null ? "" : strOrg;
            String strJuliIfStrJuliIsNullStrAndroidStringEmptyStrJuli = strJuli == null ? "" : strJuli;
            strOrg = strOrgIfStrOrgIsNullStrAndroidStringEmptyStrOrg;
            String realnameInDbIfRealnameIsNullStrAndroidStringEmptyRealname = realnameInDb == null ? "" : realnameInDb;
            strJuli = strJuliIfStrJuliIsNullStrAndroidStringEmptyStrJuli;
            realnameInDb = realnameInDbIfRealnameIsNullStrAndroidStringEmptyRealname;
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs for either dirty bit, so all three text views are rewritten together, never one
            // alone.
            TextViewBindingAdapter.setText(this.tvDistance, strJuli);
            TextViewBindingAdapter.setText(this.tvOrganization, strOrg);
            TextViewBindingAdapter.setText(this.tvUserName, realnameInDb);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemNearbyPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbyPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNearbyPersonBinding) DataBindingUtil.inflate(inflater, R.layout.item_nearby_person, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNearbyPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbyPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_nearby_person, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNearbyPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbyPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag is rejected with a RuntimeException that shows the
        // tag found.
        if ("layout/item_nearby_person_0".equals(view.getTag())) {
            return new ItemNearbyPersonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
