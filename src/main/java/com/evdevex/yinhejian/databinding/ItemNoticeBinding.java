/*
 * Binds a notice row: it locates a LinearLayout root and two TextViews and shows a
 * MineNewsBean.ListBean's content and ctime_str in them. setItem or invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings later copies the two fields straight to the views.
 * Instances come from the inflate and bind factories, which accept only a root carrying this
 * layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.MineNewsBean;

public class ItemNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * setItem sets bit 1 and invalidateAll sets bit 2. Views are written only while one of those
     * bits (mask 3) is set, and the field is accessed only under synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private MineNewsBean.ListBean mItem;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvItemTime;
    @NonNull
    public final TextView tvItemTitle;

    public void setItem(@Nullable MineNewsBean.ListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of variable id 8, then schedules executeBindings; setting the item
        // alone does not touch the views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MineNewsBean.ListBean getItem() {
        return this.mItem;
    }

    public ItemNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1;
        // Three slots: 0 is the root, 1 the title and 2 the time. With sViewsWithIds null, all
        // three are found by binding tags, and each tag is cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvItemTime = (TextView) bindings[2];
        this.tvItemTime.setTag(null);
        this.tvItemTitle = (TextView) bindings[1];
        this.tvItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them. Bit 2 alone still passes the mask-3
            // check, so the next pass rewrites both views.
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
        // Only id 8 is accepted and other ids return false. A value that is not a ListBean throws
        // ClassCastException.
        if (8 == variableId) {
            setItem((MineNewsBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observed fields are registered, so this never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem that arrives during the pass re-marks
        // the binding instead of being wiped.
        synchronized (this) {
            long j = this.mDirtyFlags;
            dirtyFlags = j;
            this.mDirtyFlags = 0;
        }
        MineNewsBean.ListBean item = this.mItem;
        String itemCtime_str = null;
        String itemContent = null;
        // The public fields are read directly. A null item or a null field reaches setText as
        // null, with no empty-string substitution.
        if ((dirtyFlags & 3) != 0 && item != null) {
            itemCtime_str = item.ctime_str;
            itemContent = item.content;
        }
        if ((3 & dirtyFlags) != 0) {
            // ctime_str fills tvItemTime and content fills tvItemTitle.
            TextViewBindingAdapter.setText(this.tvItemTime, itemCtime_str);
            TextViewBindingAdapter.setText(this.tvItemTitle, itemContent);
        }
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the row to root only when attachToRoot is true.
        return (ItemNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.item_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.item_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's marker; otherwise a RuntimeException reports the tag it
        // found.
        if ("layout/item_notice_0".equals(view.getTag())) {
            return new ItemNoticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
