/*
 * Shows one Message as a list row: its content, name and creation time are written to three text
 * views, with any null value shown as an empty string. The avatar CircleImageView and the unread
 * MsgView badge are found by id and left for other code to fill. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the
 * lock before writing the texts. The static inflate and bind methods create the binding from the
 * item_interaction layout after checking the root tag.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.widget.MsgView;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.Message;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemInteractionBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_message_head, 4);
        sViewsWithIds.put(R.id.tv_message_unread, 5);
    }
    @NonNull
    public final CircleImageView ivMessageHead;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvMessageContent;
    @NonNull
    public final TextView tvMessageName;
    @NonNull
    public final TextView tvMessageTime;
    @NonNull
    public final MsgView tvMessageUnread;
    @Nullable
    private Message mItem;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. The constructor's invalidateAll swaps
     * the initial -1 for 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemInteractionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 3 are the name, time and content texts found by tag, and
        // 4 and 5 are the id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivMessageHead = (CircleImageView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageContent = (TextView) bindings[3];
        this.tvMessageContent.setTag(null);
        this.tvMessageName = (TextView) bindings[1];
        this.tvMessageName.setTag(null);
        this.tvMessageTime = (TextView) bindings[2];
        this.tvMessageTime.setTag(null);
        this.tvMessageUnread = (MsgView) bindings[5];
        setRootTag(root);
        // Queues a first pass, so the three texts start as empty strings even before an item
        // arrives.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because a full refresh already includes any pending
                // item change. The 0x3 mask in executeBindings catches either bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "item" variable
        if (8 == variableId) {
            setItem((com.evdevex.yinhejian.bean.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 8 and schedules executeBindings. The text views change on
     * the next pass, not inside this call.
     */
    public void setItem(@Nullable Message Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public Message getItem() {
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
            // Copying and clearing in one locked block lets a setItem that lands mid-pass set a
            // new bit and cause another pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        com.evdevex.yinhejian.bean.Message item = mItem;
        java.lang.String itemCtime = null;
        java.lang.String itemName = null;
        java.lang.String itemContentString = null;
        java.lang.String itemContentCtimeJavaLangString = null;
        boolean itemContentJavaLangStringEmpty = false;
        boolean itemContentCtimeJavaLangStringEmpty1 = false;
        java.lang.String itemContentNameJavaLangString1 = null;
        boolean itemContentNameJavaLangStringEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Values come from the getters. With a null item all three stay null, and the
                // steps below turn them into empty strings.
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.ctime
                    itemCtime = item.getCtime();
                    // read item.name
                    itemName = item.getName();
                }


                // read (item.content) == (null)
                itemContentJavaLangStringEmpty = (itemContent) == (null);
                // read (item.ctime) == (null)
                itemContentCtimeJavaLangStringEmpty1 = (itemCtime) == (null);
                // read (item.name) == (null)
                itemContentNameJavaLangStringEmpty = (itemName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentCtimeJavaLangStringEmpty1) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentNameJavaLangStringEmpty) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read item.content, or "" when it is null
                itemContentString = itemContentJavaLangStringEmpty ? "" : itemContent;
                // read item.ctime, or "" when it is null
                itemContentCtimeJavaLangString = itemContentCtimeJavaLangStringEmpty1 ? "" : itemCtime;
                // read item.name, or "" when it is null
                itemContentNameJavaLangString1 = itemContentNameJavaLangStringEmpty ? "" : itemName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Per the constructor's casts, name goes to slot 1, time to slot 2 and content to slot
            // 3.
            TextViewBindingAdapter.setText(this.tvMessageContent, itemContentString);
            TextViewBindingAdapter.setText(this.tvMessageName, itemContentNameJavaLangString1);
            TextViewBindingAdapter.setText(this.tvMessageTime, itemContentCtimeJavaLangString);
        }
    }
    @NonNull
    public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInteractionBinding>inflate(inflater, R.layout.item_interaction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the tag and builds the object.
        return bind(inflater.inflate(R.layout.item_interaction, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInteractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInteractionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged layout/item_interaction_0, throwing a RuntimeException that
        // includes the tag it found.
        if (!"layout/item_interaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInteractionBinding(bindingComponent, view);
    }
}
