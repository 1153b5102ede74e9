/*
 * Binds the item_market_rate layout to a MarketRate value. Three text views show its interest
 * rate, rise/fall text and term, and the rise/fall view also gets an up or down icon chosen from
 * the item's flag. setItem (or setVariable with id 8) stores the item, sets dirty bit 1 and
 * schedules a rebind, while invalidateAll does the same with bit 2. When executeBindings later
 * runs, it takes and clears the flags under the lock, and either bit refreshes all four views from
 * the current item.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.MarketRate;

public class ItemMarketRateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llMarketItem;
    private long mDirtyFlags;
    @Nullable
    private MarketRate mItem;
    @NonNull
    public final TextView tvInterestRate;
    @NonNull
    public final TextView tvRiseFall;
    @NonNull
    public final TextView tvTermItem;

    static {
        sIncludes = null;
        // No id table is needed: all four views are found through the binding tags they carry in
        // the layout, in slots 0 to 3.
        sViewsWithIds = null;
    }

    public ItemMarketRateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set means a rebind is pending from the moment of construction; invalidateAll
        // then narrows this to bit 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llMarketItem = (LinearLayout) bindings[0];
        // Each view found by its binding tag has that tag cleared once it is stored in a field.
        this.llMarketItem.setTag(null);
        this.tvInterestRate = (TextView) bindings[2];
        this.tvInterestRate.setTag(null);
        this.tvRiseFall = (TextView) bindings[3];
        this.tvRiseFall.setTag(null);
        this.tvTermItem = (TextView) bindings[1];
        this.tvTermItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh and bit 1 for a new item, but executeBindings tests
            // both together through mask 3, so either one redraws everything.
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
        // Any other id is refused with false, which tells the caller that this binding does not
        // hold that variable.
        if (8 == variableId) {
            setItem((MarketRate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MarketRate Item) {
        // The field is written before the flag is set, so the scheduled rebind reads the new item.
        // The views change only when that rebind runs, not within this call.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MarketRate getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        String interestRateInDb = null;
        String termInDb = null;
        String riseFallInDb = null;
        int flagInDb = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable tvRiseFallAndroidDrawableDown = null;
        // Read once, outside the lock. A setItem that lands after the flags were taken marks them
        // again and causes another pass.
        MarketRate item = this.mItem;
        boolean isDown = false;
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                interestRateInDb = item.getInterest_rate();
                flagInDb = item.getFlag();
                riseFallInDb = item.getRise_fall();
                termInDb = item.getTerm();
            }
            // A null item leaves flagInDb at 0, so an empty row still gets the down icon and null
            // for all three texts. For example, flag 0 selects down_icon, while flag 1 or any
            // other non-zero value selects up_icon.
            isDown = flagInDb == 0;
            if ((dirtyFlags & 3) != 0) {
                if (isDown) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            TextView textView = this.tvRiseFall;
            int drawableId = isDown ? R.drawable.down_icon : R.drawable.up_icon;
            // The drawable is resolved through the rise/fall view's own resources each time a
            // refresh runs.
            tvRiseFallAndroidDrawableDown = getDrawableFromResource(textView, drawableId);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvInterestRate, interestRateInDb);
            // The chosen icon is set as the right-hand compound drawable of the rise/fall text
            // view.
            TextViewBindingAdapter.setDrawableRight(this.tvRiseFall, tvRiseFallAndroidDrawableDown);
            TextViewBindingAdapter.setText(this.tvRiseFall, riseFallInDb);
            TextViewBindingAdapter.setText(this.tvTermItem, termInDb);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemMarketRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMarketRateBinding) DataBindingUtil.inflate(inflater, R.layout.item_market_rate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMarketRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_market_rate, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMarketRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketRateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; a missing or foreign tag ends in a
        // RuntimeException that names the tag found.
        if ("layout/item_market_rate_0".equals(view.getTag())) {
            return new ItemMarketRateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
