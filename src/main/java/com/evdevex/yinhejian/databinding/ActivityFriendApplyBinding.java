/*
 * Binds the friend-request screen's layout to a FriendStatue held in mDetail, showing its remark,
 * organization and real name in three text views. The inflate and bind factories create an
 * instance, and the constructor finds the views in the tree and marks everything dirty. setDetail
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the instance lock, then pushes the current values into the views. The
 * views listed in sViewsWithIds are only exposed as fields for the screen's code to use.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.FriendStatue;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityFriendApplyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to their slots in the
     * bindings array, slots 4–12; slots 0–3 hold the root and the three text views that show
     * values from mDetail.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView cardImageView;
    public final ConstraintLayout clIdcard;
    public final ConstraintLayout clUserInfo;
    public final TextView edtMessage;
    public final ImageView ivArrow;
    public final CircleImageView ivHeader;
    public final LinearLayout llDeal;
    private final LinearLayout mboundView0;
    public final TextView tvConfirm;
    public final TextView tvOrganization;
    public final TextView tvRefuse;
    public final TextView tvStatus;
    public final TextView tvUserName;
    /**
     * Bit 0x1 means the detail was set and 0x2 means a full invalidation; executeBindings does its
     * work if either is set. Reads and writes happen inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private FriendStatue mDetail;

    static {
        sViewsWithIds = new SparseIntArray();
        ActivityFriendApplyBinding.sViewsWithIds.put(R.id.cl_user_info, 4);
        ActivityFriendApplyBinding.sViewsWithIds.put(R.id.iv_header, 5);
        ActivityFriendApplyBinding.sViewsWithIds.put(R.id.iv_arrow, 6);
        ActivityFriendApplyBinding.sViewsWithIds.put(R.id.cl_idcard, 7);
        ActivityFriendApplyBinding.sViewsWithIds.put(R.id.card_image_view, 8);
        ActivityFriendApplyBinding.sViewsWithIds.put(R.id.tv_status, 9);
        ActivityFriendApplyBinding.sViewsWithIds.put(R.id.ll_deal, 10);
        ActivityFriendApplyBinding.sViewsWithIds.put(R.id.tv_refuse, 11);
        ActivityFriendApplyBinding.sViewsWithIds.put(R.id.tv_confirm, 12);
    }

    public ActivityFriendApplyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and fills a 13-slot array, one slot per index 0–12 used below,
        // so each cast must match the view type at that index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, ActivityFriendApplyBinding.sIncludes, ActivityFriendApplyBinding.sViewsWithIds);
        this.cardImageView = (ImageView) bindings[8];
        this.clIdcard = (ConstraintLayout) bindings[7];
        this.clUserInfo = (ConstraintLayout) bindings[4];
        this.edtMessage = (TextView) bindings[3];
        // Clears the tag that marked this view for lookup, now that it is held in a field.
        this.edtMessage.setTag((Object) null);
        this.ivArrow = (ImageView) bindings[6];
        this.ivHeader = (CircleImageView) bindings[5];
        this.llDeal = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvConfirm = (TextView) bindings[12];
        this.tvOrganization = (TextView) bindings[2];
        this.tvOrganization.setTag((Object) null);
        this.tvRefuse = (TextView) bindings[11];
        this.tvStatus = (TextView) bindings[9];
        this.tvUserName = (TextView) bindings[1];
        this.tvUserName.setTag((Object) null);
        // Links the root view to this binding so DataBindingUtil can find the binding again from
        // the view.
        this.setRootTag(root);
        // Makes the first executeBindings fill the three texts (with empty strings) even if
        // setDetail is never called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR replaces a pending 0x1 with 0x2; the update runs the
            // same either way because executeBindings tests both bits.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the detail; the same number goes to notifyPropertyChanged in setDetail.
        // Any other id returns false so callers can tell the layout has no such variable. A value
        // that is not a FriendStatue fails the cast with ClassCastException.
        if (4 == variableId) {
            this.setDetail((FriendStatue) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetail(@Nullable final FriendStatue Detail) {
        // The field is written before the lock is taken. Only the dirty bit is set under it.
        this.mDetail = Detail;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public FriendStatue getDetail() {
        return this.mDetail;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setDetail that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so all three texts come from the same object even if setDetail
        // runs meanwhile.
        final FriendStatue detail = this.mDetail;
        String remarkString = null;
        String realnameString = null;
        String orgString = null;
        String detailRemark = null;
        String detailOrg = null;
        String detailRealname = null;
        int detailRemarkJavaLangObjectNull = 0;
        int detailOrgJavaLangObjectNull = 0;
        int detailRealnameJavaLangObjectNull = 0;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null detail all three values stay null and end up as empty strings below.
            if (detail != null) {
                detailRemark = detail.getRemark();
                detailOrg = detail.getOrg();
                detailRealname = detail.getRealname();
            }
            detailRemarkJavaLangObjectNull = (detailRemark == null) ? 1 : 0;
            detailOrgJavaLangObjectNull = (detailOrg == null) ? 1 : 0;
            detailRealnameJavaLangObjectNull = (detailRealname == null) ? 1 : 0;
            // These extra bits, 4 through 128, record on the local copy which branch, null or not,
            // was taken for each value.
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (detailRemarkJavaLangObjectNull != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (detailOrgJavaLangObjectNull != 0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (detailRealnameJavaLangObjectNull != 0) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }
        // Null values become "". For example, remark null, org "A" and realname "B" give
        // edtMessage "", tvOrganization "A" and tvUserName "B".
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (detailRemarkJavaLangObjectNull != 0) {
                remarkString = "";
            } else {
                remarkString = detailRemark;
            }
            if (detailOrgJavaLangObjectNull != 0) {
                orgString = "";
            } else {
                orgString = detailOrg;
            }
            if (detailRealnameJavaLangObjectNull != 0) {
                realnameString = "";
            } else {
                realnameString = detailRealname;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.edtMessage, remarkString);
            TextViewBindingAdapter.setText(this.tvOrganization, orgString);
            TextViewBindingAdapter.setText(this.tvUserName, realnameString);
        }
    }

    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding, attaching to root when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_friend_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes the root through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_friend_apply, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFriendApplyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendApplyBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag. Any other view is rejected with a
        // RuntimeException that shows the tag it did have.
        if (!"layout/activity_friend_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendApplyBinding(bindingComponent, view);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
