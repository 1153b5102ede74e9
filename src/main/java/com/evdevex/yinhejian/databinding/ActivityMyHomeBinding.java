/*
 * Binds the activity_my_home layout to typed view fields and fills the profile header from a
 * UserInfo variable. Slots 0 to 6 of the mapped array hold the root and the six views that show
 * data; slots 7 to 14 hold the views listed in the static id table. setInfo stores the object, ORs
 * bit 0x1 into the dirty flags and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the flags, reads each needed UserInfo value once, and
 * writes the name, department, avatar, level image, background and verification badge whenever
 * either bit was set.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.UserInfo;
import com.evdevex.yinhejian.databindingadapter.ViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMyHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 8);
        sViewsWithIds.put(R.id.tv_edit, 9);
        sViewsWithIds.put(R.id.tv_change, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.my_home_tab, 12);
        sViewsWithIds.put(R.id.nsv, 13);
        sViewsWithIds.put(R.id.fl_my_home, 14);
    }
    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final FrameLayout flMyHome;
    @NonNull
    public final ImageView ivAuth;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final CircleImageView ivUserHead;
    @NonNull
    public final LinearLayout line4;
    @NonNull
    public final CommonTabLayout myHomeTab;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvUserName;
    // variables
    @Nullable
    private com.evdevex.yinhejian.bean.UserInfo mInfo;

    public ActivityMyHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 15 slots cover indices 0 to 14: the root, six data views and eight views reached by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[7];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[8];
        this.flMyHome = (FrameLayout) bindings[14];
        this.ivAuth = (ImageView) bindings[5];
        // The root and each view that executeBindings writes to have their tags cleared once
        // mapping has read them.
        this.ivAuth.setTag(null);
        this.ivLevel = (ImageView) bindings[4];
        this.ivLevel.setTag(null);
        this.ivUserHead = (CircleImageView) bindings[2];
        this.ivUserHead.setTag(null);
        this.line4 = (LinearLayout) bindings[1];
        this.line4.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myHomeTab = (CommonTabLayout) bindings[12];
        this.nsv = (NestedScrollView) bindings[13];
        this.toolbar = (Toolbar) bindings[11];
        this.tvChange = (TextView) bindings[10];
        this.tvDepartment = (TextView) bindings[6];
        this.tvDepartment.setTag(null);
        this.tvEdit = (TextView) bindings[9];
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 6 is the generated id of the "info" variable
        if (6 == variableId) {
            setInfo((com.evdevex.yinhejian.bean.UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable com.evdevex.yinhejian.bean.UserInfo info) {
        // If several calls arrive before the next pass, they collapse into one rebind that uses
        // the last object stored.
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for id 6. The views change only when the scheduled
        // rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.evdevex.yinhejian.bean.UserInfo getInfo() {
        return mInfo;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Bit 0x1 marks a new info object and bit 0x2 a full invalidation. Starting with all bits set
     * keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is read after the lock is released. A setInfo arriving during this pass
        // sets 0x1 again and requests its own rebind.
        UserInfo info = mInfo;
        String infoLevelPath = null;
        Drawable infoAuthDrawable = null;
        String infoCompanyDepartment = null;
        String infoIcon = null;
        String infoRealname = null;
        String infoIamgeViewUrl = null;

        // Either dirty bit forces every value to be recomputed, with no tracking per field. A null
        // info leaves all strings null and the auth value at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            int infoAuth = 0;
            if (info != null) {
                infoIcon = info.getIcon();
                infoAuth = info.getAuth();
                infoRealname = info.getRealname();
                infoIamgeViewUrl = info.iamgeViewUrl();
                infoCompanyDepartment = info.getCompany_department();
                infoLevelPath = info.getLevel_path();
            }
            // Only an auth value of exactly 1 counts as verified. For example, 1 selects yrz_icon,
            // while 0, 2 or a null info select wrz_icon.
            boolean authed = infoAuth == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (authed) {
                    // Bits 0x8 and 0x4 record which drawable branch was taken, and they are set
                    // only on the local copy of the flags.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // authenticated users get the verified badge, others the unverified one
            infoAuthDrawable = authed
                    ? getDrawableFromResource(ivAuth, R.drawable.yrz_icon)
                    : getDrawableFromResource(ivAuth, R.drawable.wrz_icon);
        }
        // All six views are written together under the same 0x3 test. A null info therefore pushes
        // null into each of them and shows the unverified badge.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivAuth, infoAuthDrawable);
            // The level image and the avatar go through the app's own setImageUri, with both
            // drawable arguments passed as null.
            com.evdevex.yinhejian.adapter.ImageViewBindingAdapter.setImageUri(ivLevel, infoLevelPath, (Drawable) null, (Drawable) null);
            com.evdevex.yinhejian.adapter.ImageViewBindingAdapter.setImageUri(ivUserHead, infoIcon, (Drawable) null, (Drawable) null);
            ViewBindingAdapter.loadGlideBackground(line4, infoIamgeViewUrl);
            TextViewBindingAdapter.setText(tvDepartment, infoCompanyDepartment);
            TextViewBindingAdapter.setText(tvUserName, infoRealname);
        }
    }

    @NonNull
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyHomeBinding>inflate(inflater, R.layout.activity_my_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then applies the same tag check that bind
        // uses.
        return bind(inflater.inflate(R.layout.activity_my_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag throws. The message includes the tag that
        // was found, or null.
        if (!"layout/activity_my_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyHomeBinding(bindingComponent, view);    //传入布局，返回绑定
    }

}
