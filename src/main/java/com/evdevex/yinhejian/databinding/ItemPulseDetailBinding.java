/*
 * Binds a pulse-detail row: a RelativeLayout root with three TextViews, filled from a PulseDetail.
 * tvPulseName gets the description and tvPulseTime gets ctime_str. tvPulseValue only gets a text
 * color, chosen by whether the amount is positive; its text is not set here. setItem or
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings applies the
 * values on the next pass. Instances come from the inflate and bind factories, which check the
 * root's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.PulseDetail;

public class ItemPulseDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * setItem sets bit 1 and invalidateAll sets bit 2, and mask 3 gates every view write. The
     * field is accessed only under synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private PulseDetail mItem;
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    public final TextView tvPulseName;
    @NonNull
    public final TextView tvPulseTime;
    @NonNull
    public final TextView tvPulseValue;

    public void setItem(@Nullable PulseDetail Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of variable id 8, then schedules executeBindings to apply the new
        // item.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public PulseDetail getItem() {
        return this.mItem;
    }

    public ItemPulseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll below replaces this with 2.
        this.mDirtyFlags = -1;
        // Four slots: 0 is the root, 1 the name, 2 the time and 3 the value. sViewsWithIds is
        // null, so all four are located by binding tag, and each tag is cleared after mapping.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPulseName = (TextView) bindings[1];
        this.tvPulseName.setTag(null);
        this.tvPulseTime = (TextView) bindings[2];
        this.tvPulseTime.setTag(null);
        this.tvPulseValue = (TextView) bindings[3];
        this.tvPulseValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 2 still satisfies the mask-3 check, so the next pass
            // rewrites the name, time and color.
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
        // Only id 8 is accepted. Other ids return false, and a non-PulseDetail value throws
        // ClassCastException.
        if (8 == variableId) {
            setItem((PulseDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observed fields exist, so nothing here triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String itemCtime_str;
        boolean isPulse;
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setItem that arrives mid-pass is kept as a
        // fresh bit 1.
        synchronized (this) {
            long j = this.mDirtyFlags;
            dirtyFlags = j;
            this.mDirtyFlags = 0;
        }
        PulseDetail item = this.mItem;
        int pulseValueTextColor = 0;
        String itemDescr = null;
        // The item is read only when bit 1 or 2 is set; otherwise the locals keep their defaults
        // and no view is written.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                itemDescr = item.getDescr();
                itemCtime_str = item.getCtime_str();
            } else {
                itemCtime_str = null;
            }
            // A null item counts as amount 0. Example: an amount of 5 gives isPulse true and
            // color_fb9421, while 0 or -3 gives false and color333.
            boolean itemAmountgetInt = (item == null ? 0 : item.getAmount()) > 0;
            isPulse = itemAmountgetInt;
            if ((dirtyFlags & 3) != 0) {
                if (isPulse) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (isPulse) {
                // getColorFromResource resolves the color resource through tvPulseValue's context.
                pulseValueTextColor = getColorFromResource(this.tvPulseValue, R.color.color_fb9421);
            } else {
                pulseValueTextColor = getColorFromResource(this.tvPulseValue, R.color.color333);
            }
        } else {
            itemCtime_str = null;
            isPulse = false;
        }
        if ((3 & dirtyFlags) != 0) {
            // The description and ctime_str go to the views as they are, null included, with no
            // empty-string substitution.
            TextViewBindingAdapter.setText(this.tvPulseName, itemDescr);
            TextViewBindingAdapter.setText(this.tvPulseTime, itemCtime_str);
            // The color is applied on every pass, so a reused row switches between the two colors
            // as the amount changes sign.
            this.tvPulseValue.setTextColor(pulseValueTextColor);
        }
    }

    @NonNull
    public static ItemPulseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPulseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the row to root only when attachToRoot is true.
        return (ItemPulseDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_pulse_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPulseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPulseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind performs the tag check.
        return bind(inflater.inflate(R.layout.item_pulse_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPulseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPulseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker; otherwise a RuntimeException reports the
        // tag it found.
        if ("layout/item_pulse_detail_0".equals(view.getTag())) {
            return new ItemPulseDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
