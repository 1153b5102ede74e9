/*
 * Binds one document row by taking a nullable SpeechDetail.Doc and, on each rebind, writing its
 * picture path into docPic through the project's ImageViewBindingAdapter. Its name and
 * fileSizeAndDate() text go into two TextViews. setItem and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, and touches the views only when a relevant bit is set. Instances come from the
 * static inflate and bind factories, which require the root view to carry this layout's tag.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.evdevex.yinhejian.bean.SpeechDetail;

@SuppressWarnings("ALL")
public class ItemSpeechDetailDocBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView docPic;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private SpeechDetail.Doc mItem;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2, the
     * full-refresh bit; bit 0x1 marks a newly set item.
     */
    private long mDirtyFlags = -1;

    public ItemSpeechDetailDocBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's four bound views into an array indexed by their tag number: slot 0
        // is the root ConstraintLayout, 1 the picture, and 2 and 3 the two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.docPic = (ImageView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view, once the view has been
        // captured.
        this.docPic.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views are filled (with nulls if no item was set yet)
        // before any setItem call.
        invalidateAll();
    }

    public static ItemSpeechDetailDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil with the given parent, attaching to it only when
     * attachToRoot is true.
     */
    public static ItemSpeechDetailDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSpeechDetailDocBinding>inflate(inflater, R.layout.item_speech_detail_doc, root, attachToRoot, bindingComponent);
    }

    public static ItemSpeechDetailDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSpeechDetailDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(R.layout.item_speech_detail_doc, null, false), bindingComponent);
    }

    public static ItemSpeechDetailDocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSpeechDetailDocBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout: the root tag must equal this exact
        // string, so a null or different tag throws a RuntimeException that names the tag found.
        if (!"layout/item_speech_detail_doc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpeechDetailDocBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since the full-refresh bit 0x2 already falls inside the
            // 0x3 mask used in executeBindings.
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
            setItem((SpeechDetail.Doc) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SpeechDetail.Doc Item) {
        // The field is written before the dirty bit is set, so the pass that sees 0x1 reads the
        // new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 8 (item) changed, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public SpeechDetail.Doc getItem() {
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
            // Snapshot and clear happen together under the lock: a setItem arriving after this
            // point sets its bit again and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingItemFileSizeAndDate = null;
        String androidDatabindingItemDocpic = null;
        com.evdevex.yinhejian.bean.SpeechDetail.Doc item = mItem;
        java.lang.String androidDatabindingItemName = null;

        // Mask 0x3 is item bit | full-refresh bit. Example: right after construction the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the views are refreshed even with a null item.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item all three values stay null and are passed to the views as null.
            if (item != null) {
                // read item.fileSizeAndDate()
                androidDatabindingItemFileSizeAndDate = item.fileSizeAndDate();
                // read item.docpic
                androidDatabindingItemDocpic = item.getDocpic();
                // read item.name
                androidDatabindingItemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawables passed to the image adapter after the path are null.
            ImageViewBindingAdapter.setImageUri(this.docPic, androidDatabindingItemDocpic, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidDatabindingItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidDatabindingItemFileSizeAndDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
