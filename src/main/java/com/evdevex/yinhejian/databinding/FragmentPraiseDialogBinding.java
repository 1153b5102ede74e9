/*
 * Binds the fragment_praise_dialog layout, exposing a title text, a close image and two further
 * texts as final fields. Instances come from the inflate overloads, which inflate the layout, or
 * from bind, which wraps an existing root after checking its tag. The constructor fills the fields
 * from one mapBindings pass, attaches itself to the root and schedules a pass. With no variables
 * declared, that pass only clears the synchronized dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;

public class FragmentPraiseDialogBinding extends ViewDataBinding {
    /**
     * Null because the layout merges no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four IDs map to slots 1 to 4, so together with the root at slot 0 the array has 5 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_info_praise, 3);
        sViewsWithIds.put(R.id.tv_show_praise, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvInfoPraise;
    @NonNull
    public final TextView tvShowPraise;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPraiseDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each view is found by ID in a single tree walk, and the casts depend on each slot
        // holding the widget type declared for that ID.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has a binding tag to clear here; the four ID-found views keep any tag they
        // already carry.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.ivClose = (ImageView) bindings[2];
        this.tvInfoPraise = (TextView) bindings[3];
        this.tvShowPraise = (TextView) bindings[4];
        setRootTag(root);
        // The flags start at -1 and are replaced here with 0x1, so a pass is pending as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding a bit; any non-zero value marks the binding as
            // pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the pass cost only one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with the writers of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so the result is false for any id, which tells the caller
        // nothing was set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so false is the answer for any field id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy of the flags is taken and the field zeroed atomically; that reset is
            // what makes hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPraiseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPraiseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPraiseDialogBinding>inflate(inflater, R.layout.fragment_praise_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPraiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPraiseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params are generated for the root, then routes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_praise_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPraiseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPraiseDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails this check as well, because the comparison is made on the literal.
        if (!"layout/fragment_praise_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPraiseDialogBinding(bindingComponent, view);
    }
}
