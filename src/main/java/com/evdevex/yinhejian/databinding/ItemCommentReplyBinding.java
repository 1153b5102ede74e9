/*
 * Binds one row of the item_comment_reply layout to a CommentListBean.ListBean. Two tagged text
 * views show the bean's realname and ctime_str, and the header image, content text and reply text
 * are found by ID and exposed as public fields for callers. setItem stores the bean, sets bit 0x1
 * and schedules a pass. invalidateAll sets 0x2. executeBindings runs when either bit is present,
 * and it shows empty text when no bean is set.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.evdevex.yinhejian.bean.CommentListBean;

public class ItemCommentReplyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tagged text views take slots 1 and 2, so the three IDs start at slot 3 and
        // mapBindings needs 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.reply, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView reply;
    // variables
    @Nullable
    private CommentListBean.ListBean mItem;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCommentReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on the root and the two text views that executeBindings writes.
        this.mboundView0.setTag(null);
        this.ivHeader = (ImageView) bindings[3];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.content = (TextView) bindings[4];
        this.reply = (TextView) bindings[5];
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass runs and writes null text if no bean has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with the refresh bit alone; an item bit set earlier is dropped,
            // which is harmless because the 0x3 mask covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; other ids return false so the caller knows the value was not
        // stored.
        if (8 == variableId) {
            // The cast throws a ClassCastException for an object of another type; null is allowed
            // and clears the texts on the next pass.
            setItem((CommentListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CommentListBean.ListBean item) {
        // Stored first so that the pass scheduled below reads this bean rather than the previous
        // one.
        this.mItem = item;
        synchronized(this) {
            // OR keeps a pending refresh bit, so a full refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners added to this binding hear about id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public CommentListBean.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps both texts from the same bean even if another setItem
        // arrives mid-pass.
        CommentListBean.ListBean item = mItem;
        // Example: flags 0x1 from setItem alone give 0x1 & 0x3 = 1, so both texts update; flags 0
        // would skip the writes.
        if ((dirtyFlags & 0x3L) != 0) {
            CharSequence item0 = null;
            CharSequence item1 = null;
            // The content and reply views are not written here; only the name and time come from
            // the bean.
            if (item != null) {
                item0 = item.realname;
                item1 = item.ctime_str;
            }
            TextViewBindingAdapter.setText(this.mboundView1, item0);
            TextViewBindingAdapter.setText(this.mboundView2, item1);
        }
    }

    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Supplying a parent lets the inflater produce the root's layout params from it.
        return DataBindingUtil.<ItemCommentReplyBinding>inflate(inflater, R.layout.item_comment_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so layout params are not generated for the root; bind then validates
        // the tag.
        return bind(inflater.inflate(R.layout.item_comment_reply, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommentReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Both a missing tag and a tag from any other layout end in this exception.
        if (!"layout/item_comment_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentReplyBinding(bindingComponent, view);
    }
}
