/*
 * Binds the activity_my_comment layout to typed view fields. The constructor maps the inflated
 * tree into a five-slot array: slot 0 holds the root LinearLayout, and slots 1 to 4 hold the tab
 * bar, refresh layout, list and empty-state text, following the static id table. Every static
 * inflate and bind overload ends in that constructor, either directly or through DataBindingUtil.
 * The layout has no variables, so invalidateAll, hasPendingBindings and executeBindings only set
 * and clear a dirty flag and never touch a view.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMyCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_comment_tab, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_comment, 3);
        sViewsWithIds.put(R.id.no_data, 4);
    }
    // views
    @NonNull
    public final TabLayout myCommentTab;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerComment;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    public ActivityMyCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 sizes the array to cover slots 0 to 4, which are the root plus the four ids
        // registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myCommentTab = (TabLayout) bindings[1];
        this.noData = (TextView) bindings[4];
        this.recyclerComment = (RecyclerView) bindings[3];
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending. requestRebind schedules
            // executeBindings, which resets the flags to zero.
            mDirtyFlags = 0x1L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit starts set, so hasPendingBindings reports true until the first executeBindings
     * pass clears the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyCommentBinding>inflate(inflater, R.layout.activity_my_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the view through bind, so
        // it goes through the same tag check as a caller-supplied view.
        return bind(inflater.inflate(R.layout.activity_my_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected. A view with no tag gets
        // the message "view tag isn't correct on view:null".
        if (!"layout/activity_my_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCommentBinding(bindingComponent, view);    //传入布局，返回绑定
    }
}
