/*
 * Binds a CommentListBean.ListBean to a comment row, showing its realname, its ctimeStr text and
 * its zan count in three text views. The header image and the reply, content and reply_num views
 * are found by id and exposed for callers, but nothing here writes them. setItem and invalidateAll
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes
 * and clears the bits and updates the three views when bit 0x1 or 0x2 was pending. Instances come
 * from the static inflate and bind methods, which require the root to carry this layout's tag.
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
import com.evdevex.yinhejian.bean.CommentListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 4 to 7, after the tagged slots: root 0, tvUserName 1,
        // tvOrganization 2 and fabulousNum 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.reply, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.reply_num, 7);
    }

    // views
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView fabulousNum;
    @NonNull
    public final CircleImageView ivHeader;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView replyNum;
    @NonNull
    public final TextView tvOrganization;
    @NonNull
    public final TextView tvUserName;

    // variables
    @Nullable
    private CommentListBean.ListBean mItem;

    // runtime
    private long mDirtyFlags = -1L;

    public ItemCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 8 must exceed the highest slot used, 7.
        final Object[] bindings = ItemCommentBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // content, ivHeader, reply and replyNum are found by id and keep their tags; only the four
        // tagged views have their tags cleared.
        this.content = (TextView)bindings[6];
        this.fabulousNum = (TextView)bindings[3];
        this.fabulousNum.setTag(null);
        this.ivHeader = (CircleImageView)bindings[4];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.reply = (TextView)bindings[5];
        this.replyNum = (TextView)bindings[7];
        this.tvOrganization = (TextView)bindings[2];
        this.tvOrganization.setTag(null);
        this.tvUserName = (TextView)bindings[1];
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2, which falls inside the 0x3 mask, so all three
                // text views are rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the flags start at -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted and passed to setItem, and other ids return false. An object of
        // another type sent with id 8 throws ClassCastException.
        if (8 == variableId) {
            setItem((CommentListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes are never handled here.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores the item, sets bit 0x1 under the lock, notifies property 8 and schedules a rebind. A
     * null item is allowed.
     */
    public void setItem(@Nullable CommentListBean.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public CommentListBean.ListBean getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags in the same locked step keeps a setItem made during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String tvOrganizationItemCtimeStr = null;
        java.lang.String fabulousNumZero = null;
        int itemZan = 0;
        // Reading mItem once makes all three values come from the same object.
        CommentListBean.ListBean item = mItem;
        java.lang.String tvUserNameItemRealname = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // zan and realname are read as fields and ctimeStr as a method call. With a null
                // item, zan stays 0 and both strings stay null.
                if (item != null) {
                    // read Item.zan
                    itemZan = item.zan;
                    // read Item.ctimeStr
                    tvOrganizationItemCtimeStr = item.ctimeStr();
                    // read Item.realname
                    tvUserNameItemRealname = item.realname;
                }


                // read String.valueOf(Item.zan)
                fabulousNumZero = (String.valueOf(itemZan));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // String.valueOf runs even for a null item, so fabulousNum shows "0" rather than
            // nothing; a zan of 12 shows "12".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fabulousNum, fabulousNumZero);
            // tvOrganization receives the ctimeStr() text, not any organization field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrganization, tvOrganizationItemCtimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameItemRealname);
        }
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.item_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_comment fails here, and the exception names the tag it
        // found.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
