/*
 * Gives BaseMessage typed access to the views of item_chat_message: the date label, the name, two
 * avatars and two message frames, only one side of which is shown. bind() accepts only a view
 * tagged as this layout. The constructor maps the ids into a seven-slot array and marks the
 * binding dirty, and executeBindings only clears that flag because nothing in the layout is bound
 * to data.
 */
package com.evdevex.chatlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One chat row. The message fills the left or right side itself (BaseMessage.showMessage).
 */
public class ItemChatMessageBinding extends ViewDataBinding {
    /**
     * The row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.left_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.left_message, 4);
        sViewsWithIds.put(R.id.right_message, 5);
        sViewsWithIds.put(R.id.right_avatar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final CircleImageView leftAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final FrameLayout leftMessage;
    @NonNull
    public final FrameLayout rightMessage;
    @NonNull
    public final CircleImageView rightAvatar;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemChatMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, root included; the casts below rely on each id having the view type
        // declared here, and a wrong type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping, before setRootTag attaches this
        // binding.
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.leftAvatar = (CircleImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.leftMessage = (FrameLayout) bindings[4];
        this.rightMessage = (FrameLayout) bindings[5];
        this.rightAvatar = (CircleImageView) bindings[6];
        setRootTag(root);
        // Marks the row dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and stands for the whole row.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run once after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so the result is always false.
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
        synchronized(this) {
            // Snapshot and reset under the lock; nothing is set on the views here, because
            // BaseMessage fills the row directly.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and creates this binding for the layout.
        return DataBindingUtil.<ItemChatMessageBinding>inflate(inflater, R.layout.item_chat_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent before bind() checks its tag.
        return bind(inflater.inflate(R.layout.item_chat_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by binding, fails this
        // check and causes the throw.
        if (!"layout/item_chat_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatMessageBinding(bindingComponent, view);
    }
}
