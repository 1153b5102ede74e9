/*
 * Wraps the fragment_my_friend layout. A private frame root holds a refresh layout, a recycler
 * list, a loading view, a side index bar and a text view, all five children as public fields. The
 * factories inflate through DataBindingUtil, or inflate without a parent and validate through
 * bind, and both paths construct the binding. The constructor maps six slots by the ids in the
 * static block, clears the root tag and schedules a rebind. No variables or observers exist, so
 * the dirty flag alone tracks whether that rebind is still to come.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;
import com.evdevex.yinhejian.widget.SideIndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMyFriendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_content_list, 2);
        sViewsWithIds.put(R.id.myloading_view, 3);
        sViewsWithIds.put(R.id.cp_side_index_bar, 4);
        // Children occupy slots 1 to 5 and the root slot 0, which gives the count of 6 used by
        // mapBindings.
        sViewsWithIds.put(R.id.cp_overlay, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout srlRefreshLayout;
    @NonNull
    public final RecyclerView rvContentList;
    @NonNull
    public final MyLoadingLayoutView myloadingView;
    @NonNull
    public final SideIndexBar cpSideIndexBar;
    @NonNull
    public final TextView cpOverlay;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMyFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each view is placed at its registered index in one walk. Adding a child means adding an
        // id here and raising the count, or its slot stays empty.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag once mapped, so bind will refuse this view if it is passed
        // in again.
        this.mboundView0.setTag(null);
        this.srlRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.rvContentList = (RecyclerView) bindings[2];
        this.myloadingView = (MyLoadingLayoutView) bindings[3];
        this.cpSideIndexBar = (SideIndexBar) bindings[4];
        this.cpOverlay = (TextView) bindings[5];
        setRootTag(root);
        // Runs last, when all six fields are assigned, setting the single dirty bit and requesting
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 replaces the initial -1; both values count as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock, so this reflects the last invalidateAll or
            // executeBindings on any thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The first value is overwritten, so every variable id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag atomically with the read; with no expressions to evaluate, the views
            // are left unchanged.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into the given parent and returns the binding for
        // it.
        return DataBindingUtil.<FragmentMyFriendBinding>inflate(inflater, R.layout.fragment_my_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then routes through bind so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_my_friend, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying "layout/fragment_my_friend_0" passes. For example, the side index
        // bar has no such tag, so passing it throws and the message shows null.
        if (!"layout/fragment_my_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyFriendBinding(bindingComponent, view);
    }
}
