/*
 * Binds a list screen: a LinearLayout root containing a SmartRefreshLayout with a RecyclerView and
 * a no-data text view, each exposed as a public final field for the screen's own code to drive.
 * inflate and bind both reach the constructor, which looks the views up in one tree walk and then
 * queues a binding pass. No binding variables exist, so that pass only clears the dirty flag, and
 * content and visibility are left to callers.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 消息 资讯 公告 通告
 */
public class FragmentHomeInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 in the bindings array, in the order the constructor reads them back:
        // refresh layout, list, then empty-state text.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_info, 2);
        sViewsWithIds.put(R.id.no_data, 3);
    }

    // views
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerInfo;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    // runtime
    @NonNull
    private final LinearLayout rootView;

    /**
     * All bits are set at first; invalidateAll in the constructor then replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 covers index 0 for the root and indexes 1 to 3 registered above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.rootView = (LinearLayout) bindings[0];
        // Once the tag is cleared, bind on this same root throws because the tag check no longer
        // matches.
        this.rootView.setTag(null);
        this.noData = (TextView) bindings[3];
        this.recyclerInfo = (RecyclerView) bindings[2];
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[1];


        // Stores the binding on the root view, then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means an invalidate that arrives
            // mid-pass leaves the binding pending again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The switch is empty, so every id, known or not, returns true.
        switch (variableId) {
        }
        return true;
    }

    @NonNull
    public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_home_info and builds this binding from its root,
        // attaching the view to root only when attachToRoot is true.
        return DataBindingUtil.<FragmentHomeInfoBinding>inflate(inflater, R.layout.fragment_home_info,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeInfoBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from fragment_home_info lacks this tag and makes bind throw.
        if (!"layout/fragment_home_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeInfoBinding(bindingComponent, view);
    }
}
