/*
 * Binds the activity_add_new_friend layout and exposes a search text view, a content RecyclerView
 * and a MyLoadingLayoutView as typed fields. The factory methods either inflate the layout,
 * through DataBindingUtil when a parent is given, or check an existing root's tag. They then run
 * the constructor, which resolves every field in one pass through the id-to-slot table. No
 * variables are bound, so the dirty flag only marks that a rebind is pending.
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
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;

public class ActivityAddNewFriendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, and the three ids take indexes 1 to 3. The constructor reads the
        // same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 1);
        sViewsWithIds.put(R.id.rv_content_list, 2);
        sViewsWithIds.put(R.id.myloading_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final RecyclerView rvContentList;
    @NonNull
    public final MyLoadingLayoutView myloadingView;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAddNewFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, one more than the highest index in the table. A view added to the table
        // needs this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag after the mapping has used it.
        this.mboundView0.setTag(null);
        this.tvSearch = (TextView) bindings[1];
        this.rvContentList = (RecyclerView) bindings[2];
        // The cast fails if the layout's view with this id is not a MyLoadingLayoutView.
        this.myloadingView = (MyLoadingLayoutView) bindings[3];
        setRootTag(root);
        // The starting -1 becomes 1 here, and a rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so the method reports false for every id.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag under the lock. There is nothing else to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the parent's LayoutParams are applied to the root, and attachToRoot
        // decides whether the root is added to it.
        return DataBindingUtil.<ActivityAddNewFriendBinding>inflate(inflater, R.layout.activity_add_new_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent drops the root's parent-dependent layout attributes. bind()
        // then checks the root's marker.
        return bind(inflater.inflate(R.layout.activity_add_new_friend, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddNewFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddNewFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of activity_add_new_friend, throwing a
        // RuntimeException that shows the tag actually found.
        if (!"layout/activity_add_new_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddNewFriendBinding(bindingComponent, view);
    }
}
