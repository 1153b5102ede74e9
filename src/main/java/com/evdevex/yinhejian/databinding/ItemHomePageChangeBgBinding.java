/*
 * Binds one HomePageBackground to a row made of an image and a text label. The item's path goes to
 * bgImage through ImageViewBindingAdapter.setImageUri. The label shows statusString, with its text
 * color and background chosen by the status flag. setItem and invalidateAll set a bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and pushes the values into the views. The static inflate and bind methods build an instance
 * from the item_home_page_change_bg layout.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.bean.HomePageBackground;

public class ItemHomePageChangeBgBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all three views by
     * their binding tags alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView settingBg;


    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. The starting -1 is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private HomePageBackground mItem;

    public ItemHomePageChangeBgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 is the size of the returned array: slot 0 is the root, slot 1 the image and slot 2
        // the label, matching the casts below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bgImage = (ImageView) bindings[1];
        // The tag was needed only to find this view, so it is cleared once the view is captured.
        this.bgImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingBg = (TextView) bindings[2];
        this.settingBg.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass styles the row even before setItem is called;
        // at that point the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because a full refresh already covers any pending item
            // bit. executeBindings tests the mask 0x3, so either bit is enough.
            mDirtyFlags = 2L;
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
        // 8 is the id of the "item" variable
        if (8 == variableId) {
            setItem((com.evdevex.yinhejian.bean.HomePageBackground) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies property 8 and schedules executeBindings. The views
     * change on the next pass, not inside this call. For example, a pending 0x2 becomes 0x3 here.
     */
    public void setItem(@Nullable com.evdevex.yinhejian.bean.HomePageBackground Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public com.evdevex.yinhejian.bean.HomePageBackground getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setItem that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevex.yinhejian.bean.HomePageBackground item = mItem;
        int itemSettingBgTextColor7 = 0;
        java.lang.String itemPath = null;
        java.lang.String itemSettingBg = null;
        android.graphics.drawable.Drawable viewSettingBgAndroidDrawableViewSettingBghomePageSettingBorderCorner = null;
        boolean itemStatus = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every value keeps its default: null text, null path and status
                // false. The label therefore takes the unselected style.
                if (item != null) {
                    // read item.statusString()
                    itemSettingBg = item.statusString();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.path
                    itemPath = item.getPath();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatus) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.status ? @color/white : @color/color333
                itemSettingBgTextColor7 = itemStatus ? getColorFromResource(settingBg, R.color.white) : getColorFromResource(settingBg, R.color.color333);
                // read item.status ? @drawable/shape_corners_5dp_solid_blue : @drawable/shape_border_corner_5dp
                viewSettingBgAndroidDrawableViewSettingBghomePageSettingBorderCorner = itemStatus ? getDrawableFromResource(settingBg, R.drawable.shape_corners_5dp_solid_blue) : getDrawableFromResource(settingBg, R.drawable.shape_border_corner_5dp);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads itemPath into bgImage through the app's adapter, passing null for its last two
            // parameters.
            ImageViewBindingAdapter.setImageUri(this.bgImage, itemPath, null, null);
            ViewBindingAdapter.setBackground(this.settingBg, viewSettingBgAndroidDrawableViewSettingBghomePageSettingBorderCorner);
            TextViewBindingAdapter.setText(this.settingBg, itemSettingBg);
            this.settingBg.setTextColor(itemSettingBgTextColor7);
        }
    }
    @NonNull
    public static ItemHomePageChangeBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageChangeBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomePageChangeBgBinding>inflate(inflater, R.layout.item_home_page_change_bg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomePageChangeBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageChangeBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is not attached, then checks the tag and binds it
        // through bind.
        return bind(inflater.inflate(R.layout.item_home_page_change_bg, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomePageChangeBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageChangeBgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view built from another layout. The root must carry the tag
        // layout/item_home_page_change_bg_0; otherwise a RuntimeException names the tag it found.
        if (!"layout/item_home_page_change_bg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomePageChangeBgBinding(bindingComponent, view);
    }
}
