/*
 * Wraps an inflated fragment_main_mine layout as a data-binding object. The constructor fills 35
 * view fields from a single mapBindings pass. The one bound variable, a DetailsDataBean kept in
 * mInfo, decides whether tvAuth is shown. Callers get an instance from the inflate or bind
 * factories, and every path reaches the constructor through bind's tag check. setInfo and
 * invalidateAll mark bits in the shared mDirtyFlags word and request a rebind; the runtime later
 * calls executeBindings, which takes and clears those bits under the object lock and then applies
 * the auth rule.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.internal.BaselineLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.databindingadapter.ViewBindingAdapter;
import com.evdevex.yinhejian.mine.bean.DetailsDataBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMainMineBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slots 2 through 34
     * are filled this way. Slot 0 (the root) and slot 1 (tvAuth) are found by their layout tags
     * instead, which is why only those two get setTag(null) in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_mine, 2);
        sViewsWithIds.put(R.id.ll_mine_head, 3);
        sViewsWithIds.put(R.id.iv_user_head, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.iv_level, 6);
        sViewsWithIds.put(R.id.iv_auth, 7);
        sViewsWithIds.put(R.id.fl_notice, 8);
        sViewsWithIds.put(R.id.iv_message, 9);
        sViewsWithIds.put(R.id.head_constraint, 10);
        sViewsWithIds.put(R.id.ll_q1uotation, 11);
        sViewsWithIds.put(R.id.tv_q1uotation_num, 12);
        sViewsWithIds.put(R.id.base, 13);
        sViewsWithIds.put(R.id.ll_financing, 14);
        sViewsWithIds.put(R.id.tv_financing_num, 15);
        sViewsWithIds.put(R.id.ll_investment, 16);
        sViewsWithIds.put(R.id.tv_investment_num, 17);
        sViewsWithIds.put(R.id.rl_pulse_value, 18);
        sViewsWithIds.put(R.id.all_point, 19);
        sViewsWithIds.put(R.id.rl_my_release, 20);
        sViewsWithIds.put(R.id.rl_my_show, 21);
        sViewsWithIds.put(R.id.tv_my_show, 22);
        sViewsWithIds.put(R.id.iv_new_show, 23);
        sViewsWithIds.put(R.id.new_speech, 24);
        sViewsWithIds.put(R.id.rl_my_comment, 25);
        sViewsWithIds.put(R.id.tv_my_comments, 26);
        sViewsWithIds.put(R.id.iv_new_comment, 27);
        sViewsWithIds.put(R.id.new_comment, 28);
        sViewsWithIds.put(R.id.rl_my_join, 29);
        sViewsWithIds.put(R.id.rl_my_suggest, 30);
        sViewsWithIds.put(R.id.rl_my_apply, 31);
        sViewsWithIds.put(R.id.auth, 32);
        sViewsWithIds.put(R.id.rl_help_center, 33);
        sViewsWithIds.put(R.id.rl_setting, 34);
    }

    /**
     * Bit 0x1 means info was changed by setInfo, and bit 0x2 is set by invalidateAll.
     * executeBindings tests both with mask 0x3. Outside the constructor, every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private DetailsDataBean mInfo;
    @NonNull
    public final TextView allPoint;
    @NonNull
    public final TextView auth;
    @NonNull
    public final BaselineLayout base;
    @NonNull
    public final FrameLayout flNotice;
    @NonNull
    public final ConstraintLayout headConstraint;
    @NonNull
    public final ImageView ivAuth;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivNewComment;
    @NonNull
    public final ImageView ivNewShow;
    @NonNull
    public final CircleImageView ivUserHead;
    @NonNull
    public final LinearLayout llFinancing;
    @NonNull
    public final LinearLayout llInvestment;
    @NonNull
    public final LinearLayout llMine;
    @NonNull
    public final LinearLayout llMineHead;
    @NonNull
    public final LinearLayout llQ1uotation;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView newComment;
    @NonNull
    public final TextView newSpeech;
    @NonNull
    public final RelativeLayout rlHelpCenter;
    @NonNull
    public final RelativeLayout rlMyApply;
    @NonNull
    public final RelativeLayout rlMyComment;
    @NonNull
    public final RelativeLayout rlMyJoin;
    @NonNull
    public final RelativeLayout rlMyRelease;
    @NonNull
    public final RelativeLayout rlMyShow;
    @NonNull
    public final RelativeLayout rlMySuggest;
    @NonNull
    public final RelativeLayout rlPulseValue;
    @NonNull
    public final RelativeLayout rlSetting;
    /**
     * The only view whose state this binding sets; it comes from slot 1.
     */
    @NonNull
    public final TextView tvAuth;
    @NonNull
    public final TextView tvFinancingNum;
    @NonNull
    public final TextView tvInvestmentNum;
    @NonNull
    public final TextView tvMyComments;
    @NonNull
    public final TextView tvMyShow;
    @NonNull
    public final TextView tvQ1uotationNum;
    @NonNull
    public final TextView tvUserName;

    /**
     * root must still carry its layout tags. The 0 passed to super means no observable fields are
     * tracked, which matches onFieldChange returning false.
     */
    public FragmentMainMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set. The invalidateAll call at the end replaces this with 0x2,
        // which still makes the first executeBindings update tvAuth.
        this.mDirtyFlags = -1L;
        // The 35 slots are the root, tvAuth and the 33 ids in sViewsWithIds (indices 2 through
        // 34).
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.allPoint = (TextView) bindings[19];
        this.auth = (TextView) bindings[32];
        this.base = (BaselineLayout) bindings[13];
        this.flNotice = (FrameLayout) bindings[8];
        this.headConstraint = (ConstraintLayout) bindings[10];
        this.ivAuth = (ImageView) bindings[7];
        this.ivLevel = (ImageView) bindings[6];
        this.ivMessage = (ImageView) bindings[9];
        this.ivNewComment = (ImageView) bindings[27];
        this.ivNewShow = (ImageView) bindings[23];
        this.ivUserHead = (CircleImageView) bindings[4];
        this.llFinancing = (LinearLayout) bindings[14];
        this.llInvestment = (LinearLayout) bindings[16];
        this.llMine = (LinearLayout) bindings[2];
        this.llMineHead = (LinearLayout) bindings[3];
        this.llQ1uotation = (LinearLayout) bindings[11];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root was located by its layout tag, and that tag is cleared once the view is mapped.
        this.rootLayout.setTag((Object) null);
        this.newComment = (TextView) bindings[28];
        this.newSpeech = (TextView) bindings[24];
        this.rlHelpCenter = (RelativeLayout) bindings[33];
        this.rlMyApply = (RelativeLayout) bindings[31];
        this.rlMyComment = (RelativeLayout) bindings[25];
        this.rlMyJoin = (RelativeLayout) bindings[29];
        this.rlMyRelease = (RelativeLayout) bindings[20];
        this.rlMyShow = (RelativeLayout) bindings[21];
        this.rlMySuggest = (RelativeLayout) bindings[30];
        this.rlPulseValue = (RelativeLayout) bindings[18];
        this.rlSetting = (RelativeLayout) bindings[34];
        this.tvAuth = (TextView) bindings[1];
        this.tvAuth.setTag((Object) null);
        this.tvFinancingNum = (TextView) bindings[15];
        this.tvInvestmentNum = (TextView) bindings[17];
        this.tvMyComments = (TextView) bindings[26];
        this.tvMyShow = (TextView) bindings[22];
        this.tvQ1uotationNum = (TextView) bindings[12];
        this.tvUserName = (TextView) bindings[5];
        // Stores this binding on root so the data-binding runtime can find it from the view later.
        setRootTag(root);
        // Schedules the first binding pass so tvAuth reflects info, which is null until setInfo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, replacing any pending 0x1. executeBindings tests 0x3, so
            // either bit triggers the same full update.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setInfo or invalidateAll call until the next executeBindings resets the
            // flags to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setInfo((DetailsDataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable DetailsDataBean Info) {
        this.mInfo = Info;
        synchronized (this) {
            // ORs in bit 0x1 instead of assigning, so a pending 0x2 from invalidateAll is kept.
            this.mDirtyFlags |= 1L;
        }
        // Notifies this binding's observers that variable 6 changed, then requests the rebind that
        // will run executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public DetailsDataBean getInfo() {
        return mInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // update marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so the null check and the field read use the same object.
        final DetailsDataBean info = mInfo;
        boolean tv_auth_bv_auth = false;
        // Runs when either dirty bit is set. Example: info.auth = 1 gives tv_auth_bv_auth = false.
        // An auth of 0 or any other value gives true, and so does a null info, because auth then
        // defaults to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            int info_auth = 0;
            if (info != null) {
                info_auth = info.auth;
            }
            tv_auth_bv_auth = info_auth != 1;
        }
        // Repeats the 0x3 test. When neither bit was set, this call is skipped and tvAuth is left
        // as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setVisible(this.tvAuth, tv_auth_bv_auth);
        }
    }

    @NonNull
    public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMainMineBinding) DataBindingUtil.
                inflate(inflater, R.layout.fragment_main_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main_mine, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentMainMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is exactly layout/fragment_main_mine_0. Any other tag,
        // including null, throws RuntimeException before the constructor runs.
        if (!"layout/fragment_main_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainMineBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
