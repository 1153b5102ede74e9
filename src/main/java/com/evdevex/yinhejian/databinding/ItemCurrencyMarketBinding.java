/*
 * Binds one row of the item_currency_market layout to a CurrencyMarket. Four text views take the
 * values of the getters for varieties, weighted rate, latest rate and average duration. The root
 * layout and the latest-rate text view are also exposed as public fields. No views are looked up
 * by ID, so every slot is filled from binding tags. setItem marks the item bit and schedules a
 * pass, and executeBindings copies all four values whenever the item bit or the refresh bit is
 * set.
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
import com.evdevex.yinhejian.bean.CurrencyMarket;

public class ItemCurrencyMarketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding needs carries a binding tag, so there is no ID map to
     * pass to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout llCurrencyMarket;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvLatestRate;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private CurrencyMarket mItem;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCurrencyMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four tagged text views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llCurrencyMarket = (LinearLayout) bindings[0];
        this.llCurrencyMarket.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvLatestRate is public but also bound, so text a caller writes into it is replaced on
        // the next pass that finds a dirty bit.
        this.tvLatestRate = (TextView) bindings[3];
        this.tvLatestRate.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        // All five views had binding tags, and each one is cleared so the tag is free once the
        // slots are filled.
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The refresh bit 0x2 alone; the item bit 0x1 is added by setItem, and the mask 0x3 in
            // executeBindings reacts to either bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 routes to setItem; any other id is refused with false.
        if (8 == variableId) {
            // A value that is not a CurrencyMarket fails this cast with a ClassCastException; null
            // is accepted and blanks all four texts.
            setItem((CurrencyMarket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CurrencyMarket item) {
        // Stored before the flag changes, so the pass triggered below reads the new market.
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps any refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that id 8 changed before the pass is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public CurrencyMarket getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshotting the field makes all four texts come from one object even if setItem is
        // called during the pass.
        CurrencyMarket item = mItem;
        // Example: a new binding has flags 0x2; setItem makes them 0x3; 0x3 & 0x3 is non-zero, so
        // all four texts are set and the flags stay 0 until the next change.
        if ((dirtyFlags & 0x3L) != 0) {
            CharSequence item0 = null;
            CharSequence item1 = null;
            CharSequence item2 = null;
            CharSequence item3 = null;
            // With no market set, all four locals stay null and the texts are cleared.
            if (item != null) {
                item0 = item.getVarieties();
                item1 = item.getWeighted_rate();
                item2 = item.getLatest_rate();
                item3 = item.getAverage_duration();
            }
            // The getter values go to slots 1 to 4 in turn: varieties, weighted rate, latest rate
            // and average duration.
            TextViewBindingAdapter.setText(this.mboundView1, item0);
            TextViewBindingAdapter.setText(this.mboundView2, item1);
            TextViewBindingAdapter.setText(this.tvLatestRate, item2);
            TextViewBindingAdapter.setText(this.mboundView4, item3);
        }
    }

    @NonNull
    public static ItemCurrencyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCurrencyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent, when present, supplies layout params for the root, and attachToRoot decides
        // whether the row is added to it.
        return DataBindingUtil.<ItemCurrencyMarketBinding>inflate(inflater, R.layout.item_currency_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCurrencyMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCurrencyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params from the XML are not applied;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_currency_market, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCurrencyMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCurrencyMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The comparison is made on the literal, so a null tag fails cleanly and throws this
        // exception.
        if (!"layout/item_currency_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCurrencyMarketBinding(bindingComponent, view);
    }
}
