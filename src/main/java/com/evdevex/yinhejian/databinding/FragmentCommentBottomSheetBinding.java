/*
 * Binds the comment action sheet layout, which has reply, delete and cancel text views and a plain
 * view between them, to typed fields. The view lookup happens once in the constructor, and callers
 * reach it through the inflate or bind factories. bind first checks the root's layout tag. The
 * dirty flag is the only mutable state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view, since the layout binds nothing.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;

public class FragmentCommentBottomSheetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View bottomView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvReply;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set at creation, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // No included layouts are declared, so nothing besides the id table feeds the view lookup.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the root's slot 0: tv_reply 1, bottom_view 2, tv_delete 3 and
        // tv_cancel 4, giving the array length of 5 used below.
        sViewsWithIds.put(R.id.tv_reply, 1);
        sViewsWithIds.put(R.id.bottom_view, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    public FragmentCommentBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills each slot with the view carrying that id, so bindings[4] is the
        // R.id.tv_cancel view; a type mismatch in the layout makes its cast throw
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // bottomView is typed as plain View, so any view class placed under that id passes the
        // cast.
        bottomView = (View) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        // The layout tag was only needed for bind's check; clearing it frees the root tag for
        // setRootTag to store this binding.
        mboundView0.setTag(null);
        tvCancel = (TextView) bindings[4];
        tvDelete = (TextView) bindings[3];
        tvReply = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit this binding uses and asks the framework to schedule
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables belong to this layout, so the value is dropped while every id gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so false means no rebind is ever started from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock keeps an invalidateAll from another
            // thread from being lost; no bound expressions follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and, if attachToRoot is set, adds the view to root.
        return DataBindingUtil.<FragmentCommentBottomSheetBinding>inflate(inflater, com.evdevex.yinhejian.R.layout.fragment_comment_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so root-level layout_ attributes have nothing to resolve
        // against; bind then checks the tag.
        return bind(inflater.inflate(com.evdevex.yinhejian.R.layout.fragment_comment_bottom_sheet, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCommentBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentBottomSheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is this layout's name with the "_0" default-configuration suffix; a
        // null or different tag throws and is printed in the message.
        if (!"layout/fragment_comment_bottom_sheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommentBottomSheetBinding(bindingComponent, view);
    }
}
