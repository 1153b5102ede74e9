/*
 * Binds the friend profile screen's layout to a UserInfo held in mDetails. That sets the name,
 * friend and card texts and the card view's enabled state and start icons from the user's iscard
 * and isfriend flags. The factories inflate or bind the layout, and the constructor maps the views
 * and marks all dirty. setDetails and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears those bits under the instance lock and applies the derived
 * values. The remaining view fields, such as the tab layout, pager and toolbar, are only exposed
 * for the screen's code to use.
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
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityFriendDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives resource ids to bindings-array slots 4–19 for views that have no binding expression;
     * slots 0–3 are the root, tvUserName, tvFriend and tvCard, found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout clMessage;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CommonTabLayout ctlLayout;
    public final ImageView ivAuth;
    public final ImageView ivDj;
    public final CircleImageView ivHeader;
    public final ImageView ivTopBack;
    public final LinearLayout llBottomChat;
    public final LinearLayout llTop;
    private final CoordinatorLayout mboundView0;
    public final RecyclerView rvHead;
    public final Toolbar toolbar;
    public final TextView tvCard;
    public final ImageView tvChat;
    public final TextView tvCommonFriend;
    public final TextView tvFriend;
    public final TextView tvOrganization;
    public final TextView tvUserName;
    public final ViewPager vpContent;
    /**
     * Bit 0x1 means details were set and 0x2 means a full invalidation; executeBindings works when
     * either is set. Access is synchronized on this.
     */
    private long mDirtyFlags;
    @Nullable
    private UserInfo mDetails;

    static {
        sViewsWithIds = new SparseIntArray();
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.app_bar_layout, 4);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.iv_top_back, 6);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.ll_top, 7);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.cl_message, 8);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.iv_dj, 9);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.iv_auth, 10);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.rv_head, 11);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.tv_common_friend, 12);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.tv_organization, 13);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.ivHeader, 14);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.ll_bottom_chat, 15);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.tv_chat, 16);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.toolbar, 17);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.ctl_layout, 18);
        ActivityFriendDetailsBinding.sViewsWithIds.put(R.id.vp_content, 19);
    }

    public ActivityFriendDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable fields are registered, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills 20 slots, indices 0–19, in one walk of the view tree; each cast below must match
        // the type of view at that index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, ActivityFriendDetailsBinding.sIncludes, ActivityFriendDetailsBinding.sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.clMessage = (ConstraintLayout) bindings[8];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[5];
        this.ctlLayout = (CommonTabLayout) bindings[18];
        this.ivAuth = (ImageView) bindings[10];
        this.ivDj = (ImageView) bindings[9];
        this.ivHeader = (CircleImageView) bindings[14];
        this.ivTopBack = (ImageView) bindings[6];
        this.llBottomChat = (LinearLayout) bindings[15];
        this.llTop = (LinearLayout) bindings[7];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the lookup tag now that the view is held in a field.
        this.mboundView0.setTag((Object) null);
        this.rvHead = (RecyclerView) bindings[11];
        this.toolbar = (Toolbar) bindings[17];
        this.tvCard = (TextView) bindings[3];
        this.tvCard.setTag((Object) null);
        this.tvChat = (ImageView) bindings[16];
        this.tvCommonFriend = (TextView) bindings[12];
        this.tvFriend = (TextView) bindings[2];
        this.tvFriend.setTag((Object) null);
        this.tvOrganization = (TextView) bindings[13];
        this.tvUserName = (TextView) bindings[1];
        this.tvUserName.setTag((Object) null);
        this.vpContent = (ViewPager) bindings[19];
        // Links the root view to this binding so DataBindingUtil can return it for that view.
        this.setRootTag(root);
        // Makes the first executeBindings run even without setDetails, which applies the defaults
        // of a null UserInfo.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces a pending 0x1 with 0x2; both lead to the same
            // full update.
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
        // Id 5 is details, the same id that setDetails notifies. Other ids return false. A
        // non-UserInfo value throws ClassCastException at the cast.
        if (5 == variableId) {
            this.setDetails((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetails(@Nullable final UserInfo Details) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mDetails = Details;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 5 before scheduling the rebind.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public UserInfo getDetails() {
        return this.mDetails;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a setDetails during binding leaves a new bit
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so every derived value comes from the same UserInfo.
        final UserInfo details = this.mDetails;
        Drawable tvCardAndroidDrawableHdRight_Icon = null;
        Drawable tvFriendAndroidDrawableHdAdd_Icon = null;
        String detailsFriendString = null;
        String detailsCardString = null;
        String detailsRealname = null;
        int detailsIscard = 0;
        int detailsIsfriend = 0;
        boolean tvCardEnabled = false;
        int realnameJavaLangObjectNull = 0;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A null details leaves iscard and isfriend at 0 and all strings null, so the defaults
            // are an enabled card with the change icon, a friend view with the add icon, null card
            // and friend texts, and an empty name.
            if (details != null) {
                detailsFriendString = details.friendString();
                detailsIscard = details.getIscard();
                detailsCardString = details.cardString();
                detailsRealname = details.getRealname();
                detailsIsfriend = details.getIsfriend();
            }
            // Only the exact value 1 counts as true; 0, 2 or -1 all count as false.
            final boolean iscard = detailsIscard == 1;
            realnameJavaLangObjectNull = (detailsRealname == null) ? 1 : 0;
            final boolean isfriend = detailsIsfriend == 1;
            // The bits from 0x4 to 0x200 record, on the local copy only, which branch each
            // condition took.
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (iscard) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (realnameJavaLangObjectNull != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isfriend) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The card view is clickable only when iscard is not 1.
            tvCardEnabled = !iscard;
            // For example, iscard 1 disables tvCard and loads hd_right_icon, while iscard 0
            // enables it and loads hd_change_icon. The drawable comes from tvCard's resources.
            if (iscard) {
                tvCardAndroidDrawableHdRight_Icon = getDrawableFromResource(this.tvCard, R.drawable.hd_right_icon);
            } else {
                tvCardAndroidDrawableHdRight_Icon = getDrawableFromResource(this.tvCard, R.drawable.hd_change_icon);
            }
            // When isfriend is 1 the start drawable is set to null, which removes any add icon set
            // by an earlier pass; otherwise hd_add_icon is loaded from tvFriend's resources.
            if (isfriend) {
                tvFriendAndroidDrawableHdAdd_Icon = null;
            } else {
                tvFriendAndroidDrawableHdAdd_Icon = getDrawableFromResource(this.tvFriend, R.drawable.hd_add_icon);
            }
        }
        String s = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A null real name shows as "" rather than null; the card and friend texts are passed
            // on as returned, with no such fallback.
            s = (realnameJavaLangObjectNull != 0) ? "" : detailsRealname;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The enabled state, start drawables and texts are all applied together, only when one
            // of the two dirty bits was set.
            this.tvCard.setEnabled(tvCardEnabled);
            TextViewBindingAdapter.setDrawableStart(this.tvCard, tvCardAndroidDrawableHdRight_Icon);
            TextViewBindingAdapter.setText(this.tvCard, detailsCardString);
            TextViewBindingAdapter.setDrawableStart(this.tvFriend, tvFriendAndroidDrawableHdAdd_Icon);
            TextViewBindingAdapter.setText(this.tvFriend, detailsFriendString);
            TextViewBindingAdapter.setText(this.tvUserName, s);
        }
    }

    @NonNull
    public static ActivityFriendDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching to root if
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_friend_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFriendDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_friend_details, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFriendDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendDetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of this layout has this tag. Any other view throws a RuntimeException that
        // includes the tag it found.
        if (!"layout/activity_friend_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendDetailsBinding(bindingComponent, view);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }
}
