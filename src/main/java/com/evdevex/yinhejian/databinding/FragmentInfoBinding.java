/*
 * Binds a detail layout rooted in a NestedScrollView: a phone text view filled from a UserInfo,
 * plus a card image, a card container and a tag RecyclerView that are left to callers. A caller
 * sets the UserInfo through setUserInfo or setVariable, which sets bit 0x1 and schedules a pass;
 * executeBindings then reads getMobile_str and writes it into tvPhone. invalidateAll sets bit 0x2
 * to force the same write. Both bits live in mDirtyFlags, which the methods change under the
 * binding's lock.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.UserInfo;

/**
 * 详情展示
 */

@SuppressWarnings({"unchecked", "deprecation"})
public class FragmentInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 4 are listed here. Slot 1 is missing because tvPhone is located through a
        // binding tag in the layout rather than by id, and slot 0 is the root.
        sViewsWithIds.put(R.id.card_image_view, 2);
        sViewsWithIds.put(R.id.ll_card_shield, 3);
        sViewsWithIds.put(R.id.recycler_tag, 4);
    }
    // views
    @NonNull
    public final ImageView cardImageView;
    @NonNull
    public final LinearLayout llCardShield;
    @NonNull
    public final RecyclerView recyclerTag;    // variables
    // May stay null, in which case executeBindings passes null to setText for tvPhone.
    @Nullable
    private UserInfo mUserInfo;
    // runtime
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView tvPhone;

    // Bit 0x1 means userInfo changed and bit 0x2 means a full refresh from invalidateAll. -1L sets
    // both bits until the constructor replaces the value with 0x2.
    private long mDirtyFlags = -1L;

    public FragmentInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.cardImageView = (ImageView) bindings[2];
        this.llCardShield = (LinearLayout) bindings[3];
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.recyclerTag = (RecyclerView) bindings[4];
        this.tvPhone = (TextView) bindings[1];
        // tvPhone carried the binding tag used to locate it, and that tag is cleared once the view
        // is mapped, as the root's is.
        this.tvPhone.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; executeBindings still
            // rereads userInfo because its mask covers 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the generated id of the userInfo variable
        if (17 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            // ORs in the userInfo bit, which keeps a pending 0x2 if one is queued.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 17, the same id setVariable matches, has
        // changed.
        notifyPropertyChanged(17);
        // Only schedules the pass; tvPhone changes when executeBindings runs, not here.
        super.requestRebind();
    }
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userInfoMobileStr = null;

        UserInfo userInfo = mUserInfo;
        // The mask 0x3 tests both bits. For example, flags are 0x1 after setUserInfo and 0x2 after
        // invalidateAll, and either gives a nonzero AND, so the mobile string is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no UserInfo, the string stays null.
                if (userInfo != null) {
                    // read userInfo.mobile_str
                    userInfoMobileStr = userInfo.getMobile_str();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask, so tvPhone is written only in a pass where a bit was set; with
            // flags at 0 it is left alone.
            TextViewBindingAdapter.setText(this.tvPhone, userInfoMobileStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The UserInfo isn't observed field by field, so changes inside it only show up after
        // another setUserInfo or invalidateAll call.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentInfoBinding>inflate(inflater, R.layout.fragment_info,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and left detached, then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInfoBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that lack fragment_info's root tag, including untagged ones.
        if (!"layout/fragment_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInfoBinding(bindingComponent, view);
    }
}
