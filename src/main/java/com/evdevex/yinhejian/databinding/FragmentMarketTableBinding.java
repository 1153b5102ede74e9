/*
 * Gives typed access to the scrollable panel in the fragment_market_table layout; the panel lives
 * inside a private frame root. Each factory reaches the constructor, and bind checks the root's
 * layout tag before building. The constructor maps the panel and the root into a two-slot array,
 * clears the root tag, then marks the binding dirty and requests a rebind. That rebind only resets
 * the dirty flag, because the layout binds no expressions.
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
import android.widget.FrameLayout;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.ScrollablePanel;

public class FragmentMarketTableBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The panel is slot 1 and the root slot 0, which is why the constructor passes a count of
        // 2.
        sViewsWithIds.put(R.id.scrollable_panel, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ScrollablePanel scrollablePanel;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMarketTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the array in a single tree walk; a changed id or count here breaks the cast of
        // bindings[1].
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the root's layout tag after mapping. A second bind on this view then fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.scrollablePanel = (ScrollablePanel) bindings[1];
        setRootTag(root);
        // Moves the flag from its all-ones start to 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock pairs with executeBindings, so a reset cannot overwrite a newer
            // invalidation unseen.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set: from construction, and after each
            // invalidateAll, until executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always returns false because no variable is declared for this layout.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The only effect is clearing the flag. No panel property is set here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMarketTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates this layout id through DataBindingUtil into the optional parent, attaching only
        // when attachToRoot is true.
        return DataBindingUtil.<FragmentMarketTableBinding>inflate(inflater, R.layout.fragment_market_table, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_market_table, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketTableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one already bound, fails here with a RuntimeException
        // that quotes its tag.
        if (!"layout/fragment_market_table_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketTableBinding(bindingComponent, view);
    }
}
