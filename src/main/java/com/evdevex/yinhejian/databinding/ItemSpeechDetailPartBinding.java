/*
 * Binds one selectable part chip, a single TextView that shows a Video's name, with its background
 * drawable and text color switching between two resources according to isSelected. setItem,
 * setIsSelected and invalidateAll each OR a bit into mDirtyFlags (0x1, 0x2, 0x4) and request a
 * rebind. executeBindings snapshots those bits and reapplies only what they cover. A selection
 * change therefore leaves the text alone, and a new item leaves the styling alone. The static
 * inflate and bind factories build instances and require the layout's root tag.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.Video;

@SuppressWarnings("ALL")
public class ItemSpeechDetailPartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;
    /**
     * A primitive field, so it reads false until setIsSelected runs, and a new binding draws the
     * unselected style.
     */
    @Nullable
    private boolean mIsSelected;
    @Nullable
    private Video mItem;
    /**
     * Bit 0x1 is the item, 0x2 isSelected, 0x4 full refresh. The value is -1 until the
     * constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemSpeechDetailPartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is only one bound view: the root TextView itself, at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSpeechDetailPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSpeechDetailPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSpeechDetailPartBinding>inflate(inflater, R.layout.item_speech_detail_part, root, attachToRoot, bindingComponent);
    }

    public static ItemSpeechDetailPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSpeechDetailPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_speech_detail_part, null, false), bindingComponent);
    }

    public static ItemSpeechDetailPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSpeechDetailPartBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_speech_detail_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpeechDetailPartBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because both masks in executeBindings (0x5 and 0x6) include it,
            // so text and styling are both reapplied.
            mDirtyFlags = 0x4L;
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
        // 8: id of the "item" variable, 7: id of the "isSelected" variable
        if (8 == variableId) {
            setItem((com.evdevex.yinhejian.bean.Video) variable);
        } else if (7 == variableId) {
            setIsSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Video Item) {
        // Stored before the 0x1 bit is set, so the next pass reads this item's name.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public Video getItem() {
        return mItem;
    }

    public void setIsSelected(boolean IsSelected) {
        // Sets bit 0x2, which only the styling mask 0x6 tests, then notifies property 7 and
        // schedules a rebind.
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public boolean getIsSelected() {
        return mIsSelected;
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
            // Taken and cleared in one locked step, so flags set while this pass runs start a new
            // pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingItemName = null;
        com.evdevex.yinhejian.bean.Video item = mItem;
        boolean isSelected = mIsSelected;
        int androidDatabindingIsSelectedInt0xFF333333MainTextColor = 0;
        android.graphics.drawable.Drawable androidDatabindingIsSelectedDrawableShapeCorners5dpSolidBlueDrawableShapeCorners5dp = null;

        // 0x5 is item | full refresh. Example: setItem alone gives 0x1, and 0x1 & 0x5 = 1, so the
        // name is read, while 0x1 & 0x6 = 0 skips the styling.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves the name null, and null is then set as the text.
            if (item != null) {
                // read item.name
                androidDatabindingItemName = item.getName();
            }
        }
        // 0x6 is isSelected | full refresh. Example: setIsSelected(true) gives 0x2, and 0x2 & 0x6
        // = 2, so white text and the solid blue corner drawable are resolved from mboundView0's
        // resources, while 0x2 & 0x5 = 0 leaves the text untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read isSelected ? @color/white : @color/color333
            androidDatabindingIsSelectedInt0xFF333333MainTextColor = isSelected ? getColorFromResource(mboundView0, R.color.white) : getColorFromResource(mboundView0, R.color.color333);
            // read isSelected ? @drawable/shape_corners_5dp_solid_blue : @drawable/shape_corners_5dp
            androidDatabindingIsSelectedDrawableShapeCorners5dpSolidBlueDrawableShapeCorners5dp = isSelected ? getDrawableFromResource(mboundView0, R.drawable.shape_corners_5dp_solid_blue) : getDrawableFromResource(mboundView0, R.drawable.shape_corners_5dp);
        }
        // Background and text color come from the same isSelected test, so they change together
        // under the same mask.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidDatabindingIsSelectedDrawableShapeCorners5dpSolidBlueDrawableShapeCorners5dp);
            this.mboundView0.setTextColor(androidDatabindingIsSelectedInt0xFF333333MainTextColor);
        }
        // The text is written last, and only when the item or full-refresh bit was set.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, androidDatabindingItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelected ? @color/white : @color/color333
        flag 4 (0x10L): isSelected ? @color/white : @color/color333
        flag 5 (0x20L): isSelected ? @drawable/shape_corners_5dp_solid_blue : @drawable/shape_corners_5dp
        flag 6 (0x40L): isSelected ? @drawable/shape_corners_5dp_solid_blue : @drawable/shape_corners_5dp
    flag mapping end*/
}
