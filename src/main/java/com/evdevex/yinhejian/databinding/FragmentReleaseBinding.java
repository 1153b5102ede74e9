/*
 * Binds the fragment_release layout, a LinearLayout root holding eleven id-marked views (a Switch,
 * two CheckBoxes, several TextViews and layouts), and exposes them through public final fields. A
 * static table maps view ids to array slots, so mapBindings can collect every view in one walk of
 * the tree. The constructor casts each slot into its field, records the binding on the root and
 * marks it dirty. All factories reach the constructor, and bind first checks the root's layout
 * tag. Dirty state is one long guarded by the object's lock, and executeBindings only clears it.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.evdevex.yinhejian.R;

public class FragmentReleaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root, so the values run 1 to 11 with no gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.requires_layout, 1);
        sViewsWithIds.put(R.id.advanced_setting_switch, 2);
        sViewsWithIds.put(R.id.not_requires_layout, 3);
        sViewsWithIds.put(R.id.not_publish_layout, 4);
        sViewsWithIds.put(R.id.anonymity_check, 5);
        sViewsWithIds.put(R.id.save_text, 6);
        sViewsWithIds.put(R.id.submit_text, 7);
        sViewsWithIds.put(R.id.published_layout, 8);
        sViewsWithIds.put(R.id.status_check, 9);
        sViewsWithIds.put(R.id.delete_text, 10);
        sViewsWithIds.put(R.id.modify_text, 11);
    }

    @NonNull
    public final Switch advancedSettingSwitch;
    @NonNull
    public final CheckBox anonymityCheck;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView modifyText;
    @NonNull
    public final FrameLayout notPublishLayout;
    @NonNull
    public final LinearLayout notRequiresLayout;
    @NonNull
    public final FrameLayout publishedLayout;
    @NonNull
    public final LinearLayout requiresLayout;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final CheckBox statusCheck;
    @NonNull
    public final TextView submitText;
    /**
     * The root LinearLayout is found at slot 0 through its layout tag rather than an id; it is
     * private because it is only used to clear that tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits stay set until the first executeBindings, so a fresh binding always reports pending
     * work.
     */
    private long mDirtyFlags = -1L;

    public FragmentReleaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots hold the root plus the eleven ids in the table, so adding an id to the table
        // means raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Slots follow the table: advanced_setting_switch was put at 2, so bindings[2] becomes
        // advancedSettingSwitch; if the view with that id is not a Switch, the cast throws
        // ClassCastException.
        this.advancedSettingSwitch = (android.widget.Switch) bindings[2];
        this.anonymityCheck = (android.widget.CheckBox) bindings[5];
        this.deleteText = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulling the root's tag means a later bind on this same view fails the tag check.
        this.mboundView0.setTag(null);
        this.modifyText = (android.widget.TextView) bindings[11];
        this.notPublishLayout = (android.widget.FrameLayout) bindings[4];
        this.notRequiresLayout = (android.widget.LinearLayout) bindings[3];
        this.publishedLayout = (android.widget.FrameLayout) bindings[8];
        this.requiresLayout = (android.widget.LinearLayout) bindings[1];
        this.saveText = (android.widget.TextView) bindings[6];
        this.statusCheck = (android.widget.CheckBox) bindings[9];
        this.submitText = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Takes any id and returns true without keeping the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The read and reset happen together under the lock, so an invalidateAll during this pass
        // leaves the flag set for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout params.
        return (FragmentReleaseBinding) DataBindingUtil.<FragmentReleaseBinding>inflate(inflater, R.layout.fragment_release, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes produce no LayoutParams; the view then
        // still passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_release, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws with the tag found; for example, a view inflated
        // from fragment_show_list is rejected here.
        if (!"layout/fragment_release_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReleaseBinding(bindingComponent, view);
    }
}
