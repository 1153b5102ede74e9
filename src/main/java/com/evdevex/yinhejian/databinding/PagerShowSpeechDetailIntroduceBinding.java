/*
 * Fills three TextViews inside the ScrollView of the pager_show_speech_detail_introduce layout
 * from one SpeechDetail: interactionTime(), getSpeakerdescr() and getDescr(), in that order into
 * views 1, 2 and 3. setDetail, or setVariable with id 4, stores the object, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * the lock and, when either is set, calls the three methods again and writes their results. All
 * views are private, so the texts change only through setDetail.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.SpeechDetail;

public class PagerShowSpeechDetailIntroduceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private SpeechDetail mDetail;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public PagerShowSpeechDetailIntroduceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the ScrollView root and three TextViews, each with its tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full pass and sits apart from the detail bit 0x1, so the 0x3 mask
            // catches either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the only id accepted; any other id returns false, and a non-SpeechDetail value for
        // id 4 throws ClassCastException in the cast.
        if (4 == variableId) {
            setDetail((SpeechDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetail(@Nullable SpeechDetail detail) {
        // Only the flag update is synchronized; the field itself is written before the lock.
        this.mDetail = detail;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 4, then schedules the pass that calls the three getters.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public SpeechDetail getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setDetail arriving meanwhile sets its own bit and
        // gets a later pass.
        SpeechDetail detail = mDetail;
        // Example: after setDetail alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // methods run again even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            CharSequence detail0 = null;
            CharSequence detail1 = null;
            CharSequence detail2 = null;
            // With a null detail none of the methods is called and all three views are cleared.
            if (detail != null) {
                detail0 = detail.interactionTime();
                detail1 = detail.getSpeakerdescr();
                detail2 = detail.getDescr();
            }
            TextViewBindingAdapter.setText(this.mboundView1, detail0);
            TextViewBindingAdapter.setText(this.mboundView2, detail1);
            TextViewBindingAdapter.setText(this.mboundView3, detail2);
        }
    }

    @NonNull
    public static PagerShowSpeechDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerShowSpeechDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PagerShowSpeechDetailIntroduceBinding>inflate(inflater, R.layout.pager_show_speech_detail_introduce, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PagerShowSpeechDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerShowSpeechDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.pager_show_speech_detail_introduce, null, false), bindingComponent);
    }

    @NonNull
    public static PagerShowSpeechDetailIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerShowSpeechDetailIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a root lacking this layout's tag, including one already bound once, since the
        // constructor clears it.
        if (!"layout/pager_show_speech_detail_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PagerShowSpeechDetailIntroduceBinding(bindingComponent, view);
    }
}
