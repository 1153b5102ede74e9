/*
 * Keeps two strings, content and mobile, in two-way sync with the two CleanableEditText fields of
 * the activity_suggest layout. Each setter stores its value, sets its own dirty bit and schedules
 * executeBindings. That pass writes a changed string into its field and, on a full refresh,
 * attaches text watchers. When the user edits a field, its InverseBindingListener reads the text
 * and calls the matching setter, so getContent and getMobile return what was typed. The factories
 * check the root tag and then construct the binding.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.CleanableEditText;

public class ActivitySuggestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 5 hold views with ids but no expressions; slots 0 to 2 are the root and the
        // two edit fields.
        sViewsWithIds.put(R.id.ll_suggest_top, 3);
        sViewsWithIds.put(R.id.bt_confirm_submit, 4);
        sViewsWithIds.put(R.id.tv_suggest_phone, 5);
    }

    @NonNull
    public final AppCompatButton btConfirmSubmit;
    @NonNull
    public final CleanableEditText edtPhone;
    @NonNull
    public final CleanableEditText edtSuggest;
    @NonNull
    public final LinearLayout llSuggestTop;
    @NonNull
    public final TextView tvSuggestPhone;
    /**
     * The watcher attached in executeBindings calls this after the phone field changes; setMobile
     * then sets bit 0x2 and schedules a pass, and TextViewBindingAdapter.setText skips writing
     * text equal to what is shown, so the round trip does not loop.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of mobile
            //         is mobile = ((edtPhone.getText()))
            java.lang.String mobileGetMEdtPhoneGetText = null;

            mobileGetMEdtPhoneGetText = TextViewBindingAdapter.getTextString(edtPhone);

            ActivitySuggestBinding.this.setMobile(mobileGetMEdtPhoneGetText);
        }
    };
    /**
     * Does the same for the suggestion field, feeding setContent and bit 0x1.
     */
    private InverseBindingListener edtSuggestandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of content
            //         is content = ((edtSuggest.getText()))
            java.lang.String contentGetMEdtSuggestGetText = null;

            contentGetMEdtSuggestGetText = TextViewBindingAdapter.getTextString(edtSuggest);

            ActivitySuggestBinding.this.setContent(contentGetMEdtSuggestGetText);
        }
    };
    /**
     * Bits: 0x1 means content changed, 0x2 means mobile changed, 0x4 means a full refresh; -1 sets
     * them all for the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootContainer;
    @Nullable
    private String mContent;
    @Nullable
    private String mMobile;

    public ActivitySuggestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 through 5, match the highest id index of 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btConfirmSubmit = (AppCompatButton) bindings[4];
        this.edtPhone = (CleanableEditText) bindings[1];
        this.edtPhone.setTag(null);
        this.edtSuggest = (CleanableEditText) bindings[2];
        this.edtSuggest.setTag(null);
        this.llSuggestTop = (LinearLayout) bindings[3];
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.tvSuggestPhone = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, yet both masks 0x6 and 0x5 contain it, so a full refresh rewrites
            // both fields and attaches the watchers again.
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
        // 2 and 9 are the ids that setContent and setMobile report; other ids return false, and a
        // value that is not a String fails the cast.
        if (2 == variableId) {
            setContent((String) variable);
        } else if (9 == variableId) {
            setMobile((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    public void setMobile(@Nullable String mobile) {
        this.mMobile = mobile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public String getMobile() {
        return mMobile;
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
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String mobile = mMobile;
        // Example: after only setMobile, the flags are 0x2; 0x2 & 0x6 is nonzero, so the phone
        // field is written, and 0x2 & 0x5 and 0x2 & 0x4 are both zero, so the suggestion text and
        // the watchers stay as they are.
        long dirtyFlagsForMobile = dirtyFlags & 0x6L;
        long dirtyFlagsForContent = dirtyFlags & 0x5L;

        if ((dirtyFlagsForMobile != 0)) {

            TextViewBindingAdapter.setText(this.edtPhone, mobile);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // All three plain callbacks are null, so only the inverse listener reacts to edits;
            // this block runs only after construction or invalidateAll.
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;

            TextViewBindingAdapter.setTextWatcher(this.edtPhone, beforeTextChanged, onTextChanged, afterTextChanged, edtPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtSuggest, beforeTextChanged, onTextChanged, afterTextChanged, edtSuggestandroidTextAttrChanged);
        }
        if ((dirtyFlagsForContent) != 0) {

            TextViewBindingAdapter.setText(this.edtSuggest, content);
        }
    }

    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySuggestBinding>inflate(inflater, R.layout.activity_suggest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind checks its tag before constructing.
        return bind(inflater.inflate(R.layout.activity_suggest, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySuggestBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuggestBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, a null tag included, throws a RuntimeException
        // that includes the tag it found.
        if (!"layout/activity_suggest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuggestBinding(bindingComponent, view);
    }
}
