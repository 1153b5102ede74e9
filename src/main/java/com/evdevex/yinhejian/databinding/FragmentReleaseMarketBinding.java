/*
 * Binds the fragment_release_market layout, a ConstraintLayout root holding two TextViews, four
 * numbered RelativeLayout and ImageView pairs, and a close ImageView. mapBindings walks the
 * inflated tree once and places each id from the static table at its slot. The constructor casts
 * those slots into public final fields, then records the binding on the root and requests a first
 * pass. Every factory reaches the constructor, and bind first checks the root's layout tag. One
 * dirty-flag long, guarded by the object's lock, is the only mutable state; executeBindings resets
 * it and writes nothing to the views.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.yinhejian.R;

public class FragmentReleaseMarketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each RelativeLayout takes the slot just before its matching ImageView: relativeLayout1 is 3
     * and item_view1 is 4, up to relativeLayout4 at 9 and item_view4 at 10. Slot 0 belongs to the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_release_title, 1);
        sViewsWithIds.put(R.id.tv_release_txt, 2);
        sViewsWithIds.put(R.id.relativeLayout1, 3);
        sViewsWithIds.put(R.id.item_view1, 4);
        sViewsWithIds.put(R.id.relativeLayout2, 5);
        sViewsWithIds.put(R.id.item_view2, 6);
        sViewsWithIds.put(R.id.relativeLayout3, 7);
        sViewsWithIds.put(R.id.item_view3, 8);
        sViewsWithIds.put(R.id.relativeLayout4, 9);
        sViewsWithIds.put(R.id.item_view4, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }

    @NonNull
    public final android.widget.ImageView itemView1;
    @NonNull
    public final android.widget.ImageView itemView2;
    @NonNull
    public final android.widget.ImageView itemView3;
    @NonNull
    public final android.widget.ImageView itemView4;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout1;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout3;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout4;
    @NonNull
    public final android.widget.TextView tvReleaseTitle;
    @NonNull
    public final android.widget.TextView tvReleaseTxt;
    /**
     * The root ConstraintLayout sits at slot 0 and is reached through its layout tag, not through
     * the id table.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starting with all bits set makes hasPendingBindings true from construction on.
     */
    private long mDirtyFlags = -1L;

    public FragmentReleaseMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 covers the root plus the eleven mapped ids, so this count must grow with the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.itemView1 = (android.widget.ImageView) bindings[4];
        this.itemView2 = (android.widget.ImageView) bindings[6];
        this.itemView3 = (android.widget.ImageView) bindings[8];
        // item_view4 was put at 10; swapping two indices in these lines would hand callers the
        // wrong view with no error whenever the two types match.
        this.itemView4 = (android.widget.ImageView) bindings[10];
        this.ivClose = (android.widget.ImageView) bindings[11];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // With the root's tag cleared, a second bind on this view throws.
        this.mboundView0.setTag(null);
        this.relativeLayout1 = (android.widget.RelativeLayout) bindings[3];
        this.relativeLayout2 = (android.widget.RelativeLayout) bindings[5];
        this.relativeLayout3 = (android.widget.RelativeLayout) bindings[7];
        this.relativeLayout4 = (android.widget.RelativeLayout) bindings[9];
        this.tvReleaseTitle = (android.widget.TextView) bindings[1];
        this.tvReleaseTxt = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // This runs after the lock is released; it asks for a later executeBindings rather than
        // running one here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id gives true, and the value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentReleaseMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root; the returned binding is cast to this
        // class.
        return (FragmentReleaseMarketBinding) DataBindingUtil.<FragmentReleaseMarketBinding>inflate(inflater, R.layout.fragment_release_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReleaseMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent skips the root's layout params and then runs the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_release_market, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReleaseMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag "layout/fragment_release_market_0" passes; null or any other tag
        // throws, and the message shows the tag found.
        if (!"layout/fragment_release_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReleaseMarketBinding(bindingComponent, view);
    }
}
