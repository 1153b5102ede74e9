/*
 * Wraps the inflated activity_detial_info layout and exposes its views as typed fields. The
 * constructor has mapBindings walk the root view and fill a 17-slot array, with sViewsWithIds
 * giving each id'd view a fixed slot, then casts each slot into a field. No layout variables are
 * declared, so setVariable, executeBindings and onFieldChange move no data; the dirty flag only
 * records that a rebind is pending. The static inflate overloads either go through DataBindingUtil
 * or inflate the layout and pass the view to bind, which checks the root tag before constructing.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.library.widget.BannerViewPager;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.CleanableEditText;
import com.evdevex.yinhejian.widget.WebViewWrapperView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityDetialInfoBinding extends ViewDataBinding {
    /**
     * Always null, so mapBindings resolves no included sub-layouts for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Slot 0 is the root and is absent
     * here, so the table covers slots 1 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final CheckBox cbCollect;
    @NonNull
    public final RecyclerView commentRecyclerView;
    @NonNull
    public final ImageView dianzan;
    @NonNull
    public final CleanableEditText edtComment;
    @NonNull
    public final ImageView guanggao;
    @NonNull
    public final ImageView ivTabIcon;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final FrameLayout llDetailInfoHead;
    @NonNull
    public final LinearLayout llTap;
    /**
     * A value of 1 means a full rebind is pending and 0 means none. The -1 set in the constructor
     * is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags;
    /**
     * The root RelativeLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final RelativeLayout rlDetailBottom;
    @NonNull
    public final TextView submitComment;
    @NonNull
    public final WebViewWrapperView webViewWrapper;

    public ActivityDetialInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 17 is the array length: the root at slot 0 plus the 16 ids put in sViewsWithIds. Adding
        // a view id to the table needs a matching rise in this count, or its index falls outside
        // the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bannerViewPager = (BannerViewPager) bindings[8];
        this.cbCollect = (CheckBox) bindings[11];
        this.commentRecyclerView = (RecyclerView) bindings[9];
        this.dianzan = (ImageView) bindings[5];
        this.edtComment = (CleanableEditText) bindings[16];
        this.guanggao = (ImageView) bindings[7];
        this.ivTabIcon = (ImageView) bindings[14];
        this.likeCountText = (TextView) bindings[6];
        this.llDetailInfoHead = (FrameLayout) bindings[1];
        this.llTap = (LinearLayout) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared once the view is captured. bind has already matched it against
        // the expected layout tag.
        this.mboundView0.setTag((Object) null);
        this.nestedScrollView = (NestedScrollView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.rlComment = (RelativeLayout) bindings[12];
        this.rlDetailBottom = (RelativeLayout) bindings[10];
        this.submitComment = (TextView) bindings[15];
        this.webViewWrapper = (WebViewWrapperView) bindings[4];
        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the flag under the instance lock, then calls requestRebind outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags is non-zero, meaning from invalidateAll until the next
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing and returns true for every variableId, because the layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only resets the dirty flag to 0 under the lock. No view is written, since nothing is bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns false because there are no observable fields to watch.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityDetialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates by layout id through DataBindingUtil. attachToRoot decides whether the result
        // is added to root.
        return (ActivityDetialInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_detial_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_detial_info, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDetialInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetialInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact string. A view from any other layout, or one with
        // no tag, fails and raises a RuntimeException that quotes the tag it found.
        if ("layout/activity_detial_info_0".equals(view.getTag())) {
            return new ActivityDetialInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Fills the id-to-slot table once per class load, before any instance can call
        // mapBindings.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_detail_info_head, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.web_view_wrapper, 4);
        sViewsWithIds.put(R.id.dianzan, 5);
        sViewsWithIds.put(R.id.like_count_text, 6);
        sViewsWithIds.put(R.id.guanggao, 7);
        sViewsWithIds.put(R.id.banner_view_pager, 8);
        sViewsWithIds.put(R.id.comment_recycler_view, 9);
        sViewsWithIds.put(R.id.rl_detail_bottom, 10);
        sViewsWithIds.put(R.id.cb_collect, 11);
        sViewsWithIds.put(R.id.rl_comment, 12);
        sViewsWithIds.put(R.id.ll_tap, 13);
        sViewsWithIds.put(R.id.iv_tab_icon, 14);
        sViewsWithIds.put(R.id.submit_comment, 15);
        sViewsWithIds.put(R.id.edt_comment, 16);
    }
}
