/*
 * Binds the fragment_release_more layout, a LinearLayout root holding a
 * ReleaseTemplateSelectsView, a LinearLayout, a RecyclerView, a CheckBox and two TextViews, and
 * exposes them as public final fields. A static table gives each id a slot, mapBindings fills a
 * seven-slot array in one walk of the tree, and the constructor casts each slot into its field.
 * Every factory ends in the constructor, and bind checks the root's layout tag first. The
 * dirty-flag long is the only mutable state; invalidateAll sets it and executeBindings clears it
 * under the object's lock.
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

public class FragmentReleaseMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 6 in table order, for example recycler_view at 3, and slot 0 is left for
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.template_selects_view, 1);
        sViewsWithIds.put(R.id.tab_title_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.anonymity_check, 4);
        sViewsWithIds.put(R.id.save_text, 5);
        sViewsWithIds.put(R.id.submit_text, 6);
    }

    @NonNull
    public final android.widget.CheckBox anonymityCheck;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView saveText;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final android.widget.LinearLayout tabTitleLayout;
    /**
     * The view with template_selects_view is cast to this project widget, so any other class at
     * that id makes the constructor throw ClassCastException.
     */
    @NonNull
    public final com.evdevex.yinhejian.widget.ReleaseTemplateSelectsView templateSelectsView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to all bits so the binding counts as dirty from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentReleaseMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the root plus the six ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.anonymityCheck = (android.widget.CheckBox) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag makes any later bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.saveText = (android.widget.TextView) bindings[5];
        this.submitText = (android.widget.TextView) bindings[6];
        this.tabTitleLayout = (android.widget.LinearLayout) bindings[2];
        this.templateSelectsView = (com.evdevex.yinhejian.widget.ReleaseTemplateSelectsView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings for later; it does not update anything now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            // The return happens while the lock is still held, so the check sees a value that is
            // not half-written by executeBindings.
            return false;
        }
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentReleaseMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentReleaseMoreBinding) DataBindingUtil.<FragmentReleaseMoreBinding>inflate(inflater, R.layout.fragment_release_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReleaseMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params are not built; the view is then checked by
        // bind.
        return bind(inflater.inflate(R.layout.fragment_release_more, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReleaseMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws, and the message shows the tag found.
        if (!"layout/fragment_release_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReleaseMoreBinding(bindingComponent, view);
    }
}
