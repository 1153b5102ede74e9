/*
 * Fills a news list row from a NewsBean. The title, source, creation-time string and hit-count
 * string go into four text views. The image, picture list, video area and divider views are only
 * exposed as fields for other code to set up. setItem and invalidateAll raise bits in mDirtyFlags
 * and request a rebind; executeBindings copies and clears the bits under the lock and then writes
 * the four strings. The static inflate and bind methods create the binding from the item_info
 * layout after checking the root tag.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.NewsBean;

public class ItemInfoBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 11 of the bindings array. These views have ids but no binding
     * expression, so mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_single, 5);
        sViewsWithIds.put(R.id.ll_item_info, 6);
        sViewsWithIds.put(R.id.recycler_item_info_pic, 7);
        sViewsWithIds.put(R.id.rl_video, 8);
        sViewsWithIds.put(R.id.video_pic, 9);
        sViewsWithIds.put(R.id.video_time, 10);
        sViewsWithIds.put(R.id.view1, 11);
    }
    @NonNull
    public final ImageView ivSingle;
    @NonNull
    public final LinearLayout llItemInfo;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerItemInfoPic;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final TextView tvInfoFrom;
    @NonNull
    public final TextView tvInfoNum;
    @NonNull
    public final TextView tvInfoTime;
    @NonNull
    public final TextView tvInfoTitle;
    @NonNull
    public final ImageView videoPic;
    @NonNull
    public final TextView videoTime;
    @NonNull
    public final View view1;
    @Nullable
    private NewsBean mItem;

    /**
     * Bit 0x1 means a new item and bit 0x2 a full refresh. The constructor's invalidateAll
     * replaces the initial -1 with 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    public ItemInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 12 covers slot 0 for the root, slots 1 to 4 for the tagged text views
        // and slots 5 to 11 for the id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivSingle = (ImageView) bindings[5];
        // Id-only views keep their tags untouched; only the tagged views below have their tags
        // cleared after lookup.
        this.llItemInfo = (LinearLayout) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerItemInfoPic = (RecyclerView) bindings[7];
        this.rlVideo = (RelativeLayout) bindings[8];
        this.tvInfoFrom = (TextView) bindings[2];
        this.tvInfoFrom.setTag(null);
        this.tvInfoNum = (TextView) bindings[4];
        this.tvInfoNum.setTag(null);
        this.tvInfoTime = (TextView) bindings[3];
        this.tvInfoTime.setTag(null);
        this.tvInfoTitle = (TextView) bindings[1];
        this.tvInfoTitle.setTag(null);
        this.videoPic = (ImageView) bindings[9];
        this.videoTime = (TextView) bindings[10];
        this.view1 = (View) bindings[11];
        setRootTag(root);
        // Schedules a first pass, so the texts are set (to null) even if no item is ever supplied.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full refresh includes any pending item change.
                // The 0x3 mask in executeBindings catches either bit.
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
            setItem((com.evdevex.yinhejian.bean.NewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 8 and schedules executeBindings. The views change on the
     * next pass, not during this call.
     */
    public void setItem(@Nullable NewsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public NewsBean getItem() {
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
            // Reading and clearing in one locked block means an item set during binding raises a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.evdevex.yinhejian.bean.NewsBean item = mItem;
        java.lang.String itemCtimeStr = null;
        java.lang.String itemSourceStr = null;
        java.lang.String itemHitsStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read directly from the bean. A null item leaves all four strings
                // null, and those nulls are then passed to the text views.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.ctime_str and item.source
                    itemCtimeStr = item.ctime_str;
                    itemSourceStr = item.source;
                    // read item.hits_str
                    itemHitsStr = item.hits_str;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot mapping from the constructor: source goes to tvInfoFrom (slot 2), hits to
            // tvInfoNum (slot 4), time to tvInfoTime (slot 3) and title to tvInfoTitle (slot 1).
            TextViewBindingAdapter.setText(this.tvInfoFrom, itemSourceStr);
            TextViewBindingAdapter.setText(this.tvInfoNum, itemHitsStr);
            TextViewBindingAdapter.setText(this.tvInfoTime, itemCtimeStr);
            TextViewBindingAdapter.setText(this.tvInfoTitle, itemTitle);
        }
    }
    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInfoBinding>inflate(inflater, R.layout.item_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not layout/item_info_0, throwing a RuntimeException
        // that names the tag it found.
        if (!"layout/item_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInfoBinding(bindingComponent, view);
    }
}
