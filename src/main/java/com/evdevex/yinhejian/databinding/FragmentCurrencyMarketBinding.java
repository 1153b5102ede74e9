/*
 * Exposes the currency market layout's single web view wrapper as a typed field under a linear
 * root, with nothing else bound. The inflate overloads either delegate to DataBindingUtil or
 * inflate directly and then call bind, and bind checks the root tag before building the binding.
 * The constructor maps the one view, takes over the root tag and requests a rebind. The
 * lock-guarded dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.WebViewWrapperView;

public class FragmentCurrencyMarketBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final WebViewWrapperView webViewWrapper;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 leaves every bit set, so a new binding reports pending bindings before any rebind has
     * run.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The wrapper takes slot 1 after the root's slot 0, so the mapped array has length 2.
        sViewsWithIds.put(R.id.web_view_wrapper, 1);
    }

    public FragmentCurrencyMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The single pass over the view tree yields the root at index 0 and the
        // R.id.web_view_wrapper view at index 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared so that setRootTag can store this binding there for
        // later lookup.
        mboundView0.setTag(null);
        webViewWrapper = (WebViewWrapperView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the one dirty bit in use; requestRebind only schedules the pass and does not
            // run it now.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero until executeBindings clears the flag, so this answers whether a rebind is
            // still due.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is swapped to zero under the lock shared with invalidateAll; there are no
            // expressions to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCurrencyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrencyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<FragmentCurrencyMarketBinding>inflate(inflater, com.evdevex.yinhejian.R.layout.fragment_currency_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCurrencyMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrencyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the root's layout_ attributes go unused; the view is then passed
        // to bind's tag check.
        return bind(inflater.inflate(com.evdevex.yinhejian.R.layout.fragment_currency_market, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCurrencyMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrencyMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this layout's "_0" tag, including a missing tag, stops construction with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_currency_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCurrencyMarketBinding(bindingComponent, view);
    }
}
