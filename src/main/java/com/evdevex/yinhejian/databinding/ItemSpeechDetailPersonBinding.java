/*
 * Binds one speaker card from a nullable SpeechDetail.Person: the round avatar from userpath, the
 * real name, the type text and the organisation name. It also passes a friend flag to the
 * add-friend view and tints the type label by chargeType. setItem and invalidateAll set bits 0x1
 * and 0x2 in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits
 * and, if either is set, reads every field once and writes all the views together. Static inflate
 * and bind factories build instances after checking the layout's root tag.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.bean.SpeechDetail;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public class ItemSpeechDetailPersonBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView addAsFriend;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView personName;
    @NonNull
    public final CircleImageView personPic;
    @Nullable
    private SpeechDetail.Person mItem;
    /**
     * Bit 0x1 is the item and 0x2 full refresh. The value is -1 until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemSpeechDetailPersonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six bound views by tag number: 0 is the root, 1 the avatar, 2 the name, 3 the type
        // label, 4 the organisation and 5 the add-friend view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addAsFriend = (TextView) bindings[5];
        this.addAsFriend.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.personName = (TextView) bindings[2];
        this.personName.setTag(null);
        this.personPic = (CircleImageView) bindings[1];
        this.personPic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSpeechDetailPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSpeechDetailPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSpeechDetailPersonBinding>inflate(inflater, R.layout.item_speech_detail_person, root, attachToRoot, bindingComponent);
    }

    public static ItemSpeechDetailPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSpeechDetailPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_speech_detail_person, null, false), bindingComponent);
    }

    public static ItemSpeechDetailPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSpeechDetailPersonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view, untagged ones included,
        // raises a RuntimeException carrying the tag found.
        if (!"layout/item_speech_detail_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpeechDetailPersonBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit lies inside the 0x3 mask, so every view is rewritten on the
            // next pass.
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
        // 8: id of the "item" variable
        if (8 == variableId) {
            setItem((SpeechDetail.Person) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SpeechDetail.Person Item) {
        // The item's fields are read only later in executeBindings, so changes inside the same
        // Person object reach the views only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public SpeechDetail.Person getItem() {
        return mItem;
    }

    /**
     * Returns false: the constructor registers zero observable fields, so no field change ever
     * triggers a rebind from here.
     */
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
        java.lang.String androidDatabindingItemTypeString = null;
        com.evdevex.yinhejian.bean.SpeechDetail.Person item = mItem;
        java.lang.String androidDatabindingItemOrgname = null;
        boolean androidDatabindingItemFriend = false;
        java.lang.String androidDatabindingItemUserpath = null;
        boolean androidDatabindingItemChargeType = false;
        int androidDatabindingItemChargeTypeInt0xFFFB9421ColorInt0xFF38BEFF = 0;
        java.lang.String androidDatabindingItemRealname = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the strings stay null and both friend and chargeType stay false.
            if (item != null) {
                // read item.typeString()
                androidDatabindingItemTypeString = item.typeString();
                // read item.orgname
                androidDatabindingItemOrgname = item.getOrgname();
                // read item.friend
                androidDatabindingItemFriend = item.getFriend();
                // read item.userpath
                androidDatabindingItemUserpath = item.getUserpath();
                // read item.chargeType
                androidDatabindingItemChargeType = item.isChargeType();
                // read item.realname
                androidDatabindingItemRealname = item.getRealname();
            }
        }
        // Worked case: chargeType true picks color_fb9421 and false picks main_text_color_blue,
        // which a null item also gets; both are resolved through mboundView3's resources.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (androidDatabindingItemChargeType) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read item.chargeType ? @color/color_fb9421 : @color/main_text_color_blue
            androidDatabindingItemChargeTypeInt0xFFFB9421ColorInt0xFF38BEFF = androidDatabindingItemChargeType ? getColorFromResource(mboundView3, R.color.color_fb9421) : getColorFromResource(mboundView3, R.color.main_text_color_blue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The project adapter receives the friend boolean as is, so a null item passes false.
            com.evdevex.yinhejian.databindingadapter.ViewBindingAdapter.setVisible(this.addAsFriend, androidDatabindingItemFriend);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidDatabindingItemTypeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidDatabindingItemOrgname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personName, androidDatabindingItemRealname);
            // The avatar loads from userpath through the project adapter, with both following
            // drawable arguments null.
            ImageViewBindingAdapter.setImageUri(this.personPic, androidDatabindingItemUserpath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            // setBackgroundTintList exists only from API 21, so below that the type label's
            // background keeps no tint.
            if (getBuildSdkInt() >= 21) {

                // The resolved color int is wrapped as a single-color ColorStateList for the tint.
                this.mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(androidDatabindingItemChargeTypeInt0xFFFB9421ColorInt0xFF38BEFF));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.chargeType ? @color/color_fb9421 : @color/main_text_color_blue
        flag 3 (0x8L): item.chargeType ? @color/color_fb9421 : @color/main_text_color_blue
    flag mapping end*/
}
