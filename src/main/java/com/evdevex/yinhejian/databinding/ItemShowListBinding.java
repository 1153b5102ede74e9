/*
 * Fills a list row from one SpeechBean: a head image and a cover image from URI strings, plus the
 * name, a date from a numeric begin time, the video time and the title. setItem stores the bean,
 * sets bit 0x1 and requests a rebind. executeBindings then copies the six fields out of the bean
 * under a null check. It hands them to the app's image and date adapters and to the stock text
 * adapter. Five further views are located by id and exposed as public fields. executeBindings
 * never writes to them, so callers set them up directly.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.show.bean.SpeechBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemShowListBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_video_status, 7);
        sViewsWithIds.put(R.id.tv_visit, 8);
        sViewsWithIds.put(R.id.iv_item_share, 9);
        sViewsWithIds.put(R.id.cb_collect, 10);
        sViewsWithIds.put(R.id.cb_zan, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout boundLayout;
    @NonNull
    public final CheckBox cbCollect;
    @NonNull
    public final CheckBox cbZan;
    @NonNull
    public final ImageView ivItemShare;
    @NonNull
    public final CircleImageView ivShowItemHead;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final ImageView ivVideoStatus;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvShowDate;
    @NonNull
    public final TextView tvShowTime;
    @NonNull
    public final TextView tvShowTitle;
    @NonNull
    public final TextView tvVisit;
    // variables
    @Nullable
    private SpeechBean mItem;

    public ItemShowListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 12 slots. Slots 0 to 6 are tagged views whose tags are cleared below, and
        // slots 7 to 11 come from sViewsWithIds and are left with their tags as they are.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cbCollect = (CheckBox) bindings[10];
        this.cbZan = (CheckBox) bindings[11];
        this.ivItemShare = (ImageView) bindings[9];
        this.ivShowItemHead = (CircleImageView) bindings[5];
        this.ivShowItemHead.setTag(null);
        this.ivVideo = (ImageView) bindings[1];
        this.ivVideo.setTag(null);
        this.ivVideoStatus = (ImageView) bindings[7];
        // Slot 0 is the root ConstraintLayout.
        this.boundLayout = (ConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.tvBankName = (TextView) bindings[6];
        this.tvBankName.setTag(null);
        this.tvShowDate = (TextView) bindings[3];
        this.tvShowDate.setTag(null);
        this.tvShowTime = (TextView) bindings[4];
        this.tvShowTime.setTag(null);
        this.tvShowTitle = (TextView) bindings[2];
        this.tvShowTitle.setTag(null);
        this.tvVisit = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Mask 0x3 in executeBindings matches it, so the first
                // pass fills every bound view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled. Other ids return false without changing the bean.
        if (8 == variableId) {
            setItem((SpeechBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SpeechBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit, so one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public SpeechBean getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under one lock, so a setItem after this point gets a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPic = null;
        java.lang.String itemTitle = null;
        java.lang.String itemUserpath = null;
        // These defaults are used when the bean is null: null strings and a begin time of 0.
        long itemBegintime = 0;
        java.lang.String itemVideotime = null;
        java.lang.String itemRealname = null;
        SpeechBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read directly from the bean. With a null bean every view gets the
                // null or 0 default, so earlier values are overwritten rather than kept.
                if (item != null) {
                    // read item.pic
                    itemPic = item.pic;
                    // read item.title
                    itemTitle = item.title;
                    // read item.userpath
                    itemUserpath = item.userpath;
                    // read item.begintime
                    itemBegintime = item.begintime;
                    // read item.videotime
                    itemVideotime = item.videotime;
                    // read item.realname
                    itemRealname = item.realname;
                }
        }
        // Mask 0x3 is item bit 0x1 plus full bit 0x2. Either bit rewrites all six bound views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both Drawable arguments of the app's image adapter are passed as null. The head
            // image uses userpath and the cover uses pic.
            com.evdevex.yinhejian.adapter.ImageViewBindingAdapter.setImageUri(this.ivShowItemHead, itemUserpath, (Drawable) null, (Drawable) null);
            com.evdevex.yinhejian.adapter.ImageViewBindingAdapter.setImageUri(this.ivVideo, itemPic, (Drawable) null, (Drawable) null);
            TextViewBindingAdapter.setText(this.tvBankName, itemRealname);
            // The date text comes from the numeric begintime with a null string argument. For a
            // null bean the number is 0.
            com.evdevex.yinhejian.databindingadapter.TextViewBindingAdapter.setTextDate(this.tvShowDate, (String) null, itemBegintime);
            TextViewBindingAdapter.setText(this.tvShowTime, itemVideotime);
            TextViewBindingAdapter.setText(this.tvShowTitle, itemTitle);
        }
    }

    @NonNull
    public static ItemShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShowListBinding>inflate(inflater, R.layout.item_show_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates the root tag through
        // bind.
        return bind(inflater.inflate(R.layout.item_show_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShowListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker string makes bind throw, naming the tag it
        // found.
        if (!"layout/item_show_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShowListBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so field changes never request a
        // rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
