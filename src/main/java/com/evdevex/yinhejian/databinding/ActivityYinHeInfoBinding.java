/*
 * Holds typed references to the views of the activity_yin_he_info layout, including a
 * SmartRefreshLayout and a RecyclerView, and binds no variables. The constructor fills a
 * seven-slot array through mapBindings and keeps six of those views as public fields. All static
 * inflate and bind overloads reach the constructor only after the root view's tag is checked. A
 * single dirty bit records a pending pass, and executeBindings clears it without touching any
 * view.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityYinHeInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llHead;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; the constructor's -1 is replaced
     * before it returns.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerInfo;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final EditText tvSearch;

    public ActivityYinHeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: 0 is the root, found by its tag, and 1 to 6 are the views listed in
        // sViewsWithIds, in the order the casts below expect.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.llHead = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find the root view; no other view here is found by tag.
        this.mboundView0.setTag((Object) null);
        this.noData = (TextView) bindings[6];
        this.recyclerInfo = (RecyclerView) bindings[5];
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[4];
        this.tvSearch = (EditText) bindings[3];
        // Stores this binding on the root view so it can be fetched from the view later.
        this.setRootTag(root);
        // Marks the single bit so hasPendingBindings reports true until the first pass runs.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityYinHeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYinHeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil.inflate with this layout; attachToRoot decides whether the
        // view is added to root.
        return (ActivityYinHeInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yin_he_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYinHeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYinHeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.activity_yin_he_info, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityYinHeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYinHeInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this string exactly; a null or other tag throws a RuntimeException
        // that shows the tag found.
        if (!"layout/activity_yin_he_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityYinHeInfoBinding(bindingComponent, view);
        }
    }

    /**
     * Sets the only bit in use and requests a rebind; with no bound values, the rebind only clears
     * it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to clear the bits.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock; no view is written, because this layout binds no
     * values.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    static {
        // Maps each view id to its slot, 1 to 6; a slot changed here must also change the matching
        // cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_info, 5);
        sViewsWithIds.put(R.id.no_data, 6);
    }
}
