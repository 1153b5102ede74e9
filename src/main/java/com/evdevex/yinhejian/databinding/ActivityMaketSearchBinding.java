/*
 * Holds typed references to the activity_maket_search layout: a header wrapper, back ImageView,
 * search TextView, SmartRefreshLayout, RecyclerView and a no_data TextView under a LinearLayout
 * root. No variables or expressions are bound. The constructor fills a 7-slot array and stores the
 * six views plus the root. invalidateAll then sets one dirty bit that executeBindings merely
 * clears. Callers get instances from the inflate and bind factories, and bind refuses any root not
 * tagged for this layout.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMaketSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView edtSearch;
    @NonNull
    public final LinearLayout headWrapperLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices for mapBindings; slot 0 is the root, so the listed views take 1 to 6.
        sViewsWithIds.put(R.id.head_wrapper_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.edt_search, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_View, 5);
        sViewsWithIds.put(R.id.no_data, 6);
    }

    public ActivityMaketSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: index 0 for the root and 1 to 6 for the listed ids.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtSearch = (TextView)bindings[3];
        this.headWrapperLayout = (LinearLayout)bindings[1];
        this.ivBack = (ImageView)bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's tag is cleared after mapping; setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag((Object)null);
        this.noData = (TextView)bindings[6];
        this.recyclerView = (RecyclerView)bindings[5];
        this.swipeRefreshLayout = (SmartRefreshLayout)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing is bound; it only keeps hasPendingBindings true
            // until the next executeBindings pass.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock as invalidateAll and hasPendingBindings; no view is
        // updated.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityMaketSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaketSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMaketSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_maket_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMaketSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaketSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind, so the layout tag check
        // applies on this path too.
        return bind(inflater.inflate(R.layout.activity_maket_search, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMaketSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaketSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root's tag differs, for example when a view inflated from another layout
        // is passed in.
        if (!"layout/activity_maket_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMaketSearchBinding(bindingComponent, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observables are registered.
        return false;
    }
}
