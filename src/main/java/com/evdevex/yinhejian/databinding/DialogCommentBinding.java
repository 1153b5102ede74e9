/*
 * Binds the dialog_comment layout, a LinearLayout root with eleven mapped views (text views for
 * the header, an ImageView, a SmartRefreshLayout around a RecyclerView, an EditText and a
 * RelativeLayout), to typed final fields. The inflate methods reach the constructor through
 * DataBindingUtil or through bind, which checks the root's tag. The constructor maps all views in
 * one pass, clears the tag and flags a rebind. No variables or observed fields exist, so the dirty
 * flag is the only state that changes, set by invalidateAll and cleared by executeBindings under
 * the binding's lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * dialog_comment is also set as plain content by CommentReplyDialog, which finds its views by id.
 */
public class DialogCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids take slots 1 to 11 in the order put here, and slot 0 is the root, so mapBindings
     * is asked for 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.fabulous_num, 5);
        sViewsWithIds.put(R.id.reply, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.comment_recycler_view, 9);
        sViewsWithIds.put(R.id.reply_content, 10);
        sViewsWithIds.put(R.id.rl_comment, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView finish;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView fabulousNum;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView content;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView commentRecyclerView;
    @NonNull
    public final EditText replyContent;
    @NonNull
    public final RelativeLayout rlComment;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk fills all 12 slots. Each cast below must match the view type in the layout; the
        // field for reply_content, for example, requires an EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has served its purpose once mapping is done; clearing it makes a second
        // bind on this root throw.
        this.mboundView0.setTag(null);
        this.finish = (TextView) bindings[1];
        this.ivHeader = (ImageView) bindings[2];
        this.name = (TextView) bindings[3];
        this.time = (TextView) bindings[4];
        this.fabulousNum = (TextView) bindings[5];
        this.reply = (TextView) bindings[6];
        this.content = (TextView) bindings[7];
        // Slot 8 is the refresh layout and slot 9 the list; nothing here ties them together, as
        // that comes from the layout's nesting.
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[8];
        this.commentRecyclerView = (RecyclerView) bindings[9];
        this.replyContent = (EditText) bindings[10];
        // Slot 11 is the highest index, so the bindings array needs 12 entries.
        this.rlComment = (RelativeLayout) bindings[11];
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        // The flags start at -1, so work is already pending; this sets bit 0x1 and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used; the lock is shared with executeBindings so a set and a clear
            // never interleave.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including -1, means pending; after executeBindings this is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the result is false for every variableId.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 is the entire rebind; the header texts, the list and the edit text
            // keep what callers put in them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout with the given parent, so the root's layout params
        // come from that parent.
        return DataBindingUtil.<DialogCommentBinding>inflate(inflater, R.layout.dialog_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, the root gets no parent layout params
        // here; bind then checks the tag.
        return bind(inflater.inflate(R.layout.dialog_comment, null, false), bindingComponent);
    }

    @NonNull
    public static DialogCommentBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: passing the root of another layout, or this root after it was bound once and
        // its tag set to null, throws here with that tag in the message.
        if (!"layout/dialog_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCommentBinding(bindingComponent, view);
    }
}
