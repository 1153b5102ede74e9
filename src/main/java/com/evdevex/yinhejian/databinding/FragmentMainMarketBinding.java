/*
 * Binds the fragment_main_market layout to fields, with no data expressions. The constructor maps
 * six slots: the root LinearLayout plus a header, search icon, tab strip, checkbox and a
 * FrameLayout container. The static factories are the only paths shown that create it. The layout
 * has no variables, so the dirty-flag cycle only sets and clears one bit.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdevex.yinhejian.R;

public class FragmentMainMarketBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. The five child ids take slots 1 to 5, and slot 0 is kept for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_wrapper_layout, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.tab_market_type, 3);
        sViewsWithIds.put(R.id.cb_status, 4);
        sViewsWithIds.put(R.id.fragment_attach_layout, 5);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbStatus;
    @NonNull
    public final android.widget.FrameLayout fragmentAttachLayout;
    @NonNull
    public final android.widget.RelativeLayout headWrapperLayout;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tabMarketType;

    public FragmentMainMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 equals the highest slot, 5, plus one, so every mapped view has a place in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cbStatus = (android.widget.CheckBox) bindings[4];
        this.fragmentAttachLayout = (android.widget.FrameLayout) bindings[5];
        this.headWrapperLayout = (android.widget.RelativeLayout) bindings[1];
        this.ivSearch = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it is cached. setRootTag below then records this
        // binding on the root for later lookup.
        this.rootLayout.setTag(null);
        this.tabMarketType = (android.support.design.widget.TabLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough when nothing is bound. The assignment overwrites any
                // pending value.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; each id is accepted with true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is the entire pass, since there are no
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentMainMarketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainMarketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMainMarketBinding>inflate(inflater, com.evdevex.yinhejian.R.layout.fragment_main_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainMarketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainMarketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent layout params, and then checked by bind.
        return bind(inflater.inflate(com.evdevex.yinhejian.R.layout.fragment_main_market, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainMarketBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainMarketBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound fragment_main_market root carries this tag. Any other view throws,
        // including one a previous binding already cleared.
        if (!"layout/fragment_main_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainMarketBinding(bindingComponent, view);
    }
}
