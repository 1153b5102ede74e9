/*
 * Maps the views of the pulse value ranking layout to typed, final fields: three numbered groups,
 * each with a head image, a background image and name, org and value texts, plus a single head,
 * name, time and content row and a SmartRefreshLayout around a RecyclerView. The static table
 * gives each view id a slot number, and the constructor has mapBindings fill a 30-slot array from
 * the inflated tree, then casts each slot into its field. The binding declares no variables or
 * observed fields, so its invalidate, rebind and execute cycle only sets and clears one dirty
 * flag. Callers get instances from the inflate overloads, or from bind on a view that already
 * carries this layout's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPulseValueRankingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot table for mapBindings: view id to array index, with index 0 reserved for the root.
        // For example, name_02 maps to 7, so bindings[7] becomes name02. The 29 entries use
        // indices 1 to 29, which is why the constructor asks for 30 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_invitate, 1);
        sViewsWithIds.put(R.id.bg_01, 2);
        sViewsWithIds.put(R.id.relativeLayout1, 3);
        sViewsWithIds.put(R.id.relativeLayout_no2, 4);
        sViewsWithIds.put(R.id.iv_message_head_02, 5);
        sViewsWithIds.put(R.id.bg_002, 6);
        sViewsWithIds.put(R.id.name_02, 7);
        sViewsWithIds.put(R.id.org_02, 8);
        sViewsWithIds.put(R.id.value_02, 9);
        sViewsWithIds.put(R.id.relativeLayout_no1, 10);
        sViewsWithIds.put(R.id.iv_message_head_01, 11);
        sViewsWithIds.put(R.id.bg_001, 12);
        sViewsWithIds.put(R.id.name_01, 13);
        sViewsWithIds.put(R.id.org_01, 14);
        sViewsWithIds.put(R.id.value_01, 15);
        sViewsWithIds.put(R.id.relativeLayout_no3, 16);
        sViewsWithIds.put(R.id.iv_message_head_03, 17);
        sViewsWithIds.put(R.id.bg_003, 18);
        sViewsWithIds.put(R.id.name_03, 19);
        sViewsWithIds.put(R.id.org_03, 20);
        sViewsWithIds.put(R.id.value_03, 21);
        sViewsWithIds.put(R.id.relativeLayout2, 22);
        sViewsWithIds.put(R.id.num, 23);
        sViewsWithIds.put(R.id.iv_message_head, 24);
        sViewsWithIds.put(R.id.tv_message_name, 25);
        sViewsWithIds.put(R.id.tv_message_time, 26);
        sViewsWithIds.put(R.id.tv_message_content, 27);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 28);
        sViewsWithIds.put(R.id.recycler_pulse, 29);
    }

    @NonNull
    public final ImageView bg001;
    @NonNull
    public final ImageView bg002;
    @NonNull
    public final ImageView bg003;
    @NonNull
    public final ImageView bg01;
    @NonNull
    public final CircleImageView ivMessageHead;
    @NonNull
    public final CircleImageView ivMessageHead01;
    @NonNull
    public final CircleImageView ivMessageHead02;
    @NonNull
    public final CircleImageView ivMessageHead03;
    @NonNull
    public final LinearLayout llInvitate;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView name01;
    @NonNull
    public final TextView name02;
    @NonNull
    public final TextView name03;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView org01;
    @NonNull
    public final TextView org02;
    @NonNull
    public final TextView org03;
    @NonNull
    public final RecyclerView recyclerPulse;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout relativeLayoutNo1;
    @NonNull
    public final RelativeLayout relativeLayoutNo2;
    @NonNull
    public final RelativeLayout relativeLayoutNo3;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvMessageContent;
    @NonNull
    public final TextView tvMessageName;
    @NonNull
    public final TextView tvMessageTime;
    @NonNull
    public final TextView value01;
    @NonNull
    public final TextView value02;
    @NonNull
    public final TextView value03;
    /**
     * Starts with every bit set, so a pending binding is reported even before the constructor's
     * invalidateAll narrows it to 0x1, the only flag this layout uses.
     */
    private long mDirtyFlags = -1;

    public ActivityPulseValueRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree once and fills a 30-element array by the slot numbers in
        // sViewsWithIds. The casts below must match each id's real view type, or they throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.bg001 = (ImageView) bindings[12];
        this.bg002 = (ImageView) bindings[6];
        this.bg003 = (ImageView) bindings[18];
        this.bg01 = (ImageView) bindings[2];
        this.ivMessageHead = (CircleImageView) bindings[24];
        this.ivMessageHead01 = (CircleImageView) bindings[11];
        this.ivMessageHead02 = (CircleImageView) bindings[5];
        this.ivMessageHead03 = (CircleImageView) bindings[17];
        this.llInvitate = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag holds the layout marker that bind checks, and it is cleared only
        // after mapBindings has read the tree.
        this.mboundView0.setTag(null);
        this.name01 = (TextView) bindings[13];
        this.name02 = (TextView) bindings[7];
        this.name03 = (TextView) bindings[19];
        this.num = (TextView) bindings[23];
        this.org01 = (TextView) bindings[14];
        this.org02 = (TextView) bindings[8];
        this.org03 = (TextView) bindings[20];
        this.recyclerPulse = (RecyclerView) bindings[29];
        this.relativeLayout1 = (RelativeLayout) bindings[3];
        this.relativeLayout2 = (RelativeLayout) bindings[22];
        this.relativeLayoutNo1 = (RelativeLayout) bindings[10];
        this.relativeLayoutNo2 = (RelativeLayout) bindings[4];
        this.relativeLayoutNo3 = (RelativeLayout) bindings[16];
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[28];
        this.tvMessageContent = (TextView) bindings[27];
        this.tvMessageName = (TextView) bindings[25];
        this.tvMessageTime = (TextView) bindings[26];
        this.value01 = (TextView) bindings[15];
        this.value02 = (TextView) bindings[9];
        this.value03 = (TextView) bindings[21];
        // Attaches this binding to the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // 监听，当数据改变时，执行{@Link ViewDataBinding#executePendingBindings()}
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPulseValueRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPulseValueRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, attach it to root when attachToRoot is true,
        // and construct the binding.
        return (ActivityPulseValueRankingBinding) DataBindingUtil.<ActivityPulseValueRankingBinding>inflate(inflater, R.layout.activity_pulse_value_ranking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPulseValueRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPulseValueRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against a container, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_pulse_value_ranking, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPulseValueRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPulseValueRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's marker, a null tag included, so a
        // binding is never built over the wrong view tree.
        if (!"layout/activity_pulse_value_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPulseValueRankingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
