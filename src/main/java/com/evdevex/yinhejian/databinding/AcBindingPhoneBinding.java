/*
 * Binds four text fields of the phone-binding layout to string variables. Each setter stores its
 * value, sets a bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * later copies each dirty value into its EditText. Typed text returns through the
 * InverseBindingListener fields into the same setters. mDirtyFlags is guarded by
 * synchronized(this). Bits 0x1, 0x2, 0x4 and 0x8 mark phone, code, password and passwordtwo. 0x10
 * marks a full rebind that also attaches the text watchers.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;

/**
 * Phone binding after a third-party login. The four fields are two-way bound to phone, code, password and passwordtwo.
 */
public class AcBindingPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_verify_code, 5);
        sViewsWithIds.put(R.id.bt_register, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final EditText edtVerify;
    @NonNull
    public final TextView tvVerifyCode;
    @NonNull
    public final EditText edtPwd;
    @NonNull
    public final EditText edtPwdAgain;
    @NonNull
    public final Button btRegister;
    // variables
    @Nullable
    private String mPhone;
    @Nullable
    private String mCode;
    @Nullable
    private String mPassword;
    @Nullable
    private String mPasswordtwo;
    // values
    // listeners
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of android:text to phone: the typed text is written back.
            setPhone(TextViewBindingAdapter.getTextString(edtPhone));
        }
    };
    private InverseBindingListener edtVerifyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of android:text to code: the typed text is written back.
            setCode(TextViewBindingAdapter.getTextString(edtVerify));
        }
    };
    private InverseBindingListener edtPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of android:text to password: the typed text is written back.
            setPassword(TextViewBindingAdapter.getTextString(edtPwd));
        }
    };
    private InverseBindingListener edtPwdAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of android:text to passwordtwo: the typed text is written back.
            setPasswordtwo(TextViewBindingAdapter.getTextString(edtPwdAgain));
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public AcBindingPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields, matching onFieldChange, which ignores every
        // change.
        super(bindingComponent, root, 0);
        // Seven slots: 0 the root, 1 to 4 the EditTexts, 5 and 6 the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags of the bound views are cleared once they are mapped; the id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.edtPhone = (EditText) bindings[1];
        this.edtPhone.setTag(null);
        this.edtVerify = (EditText) bindings[2];
        this.edtVerify.setTag(null);
        this.tvVerifyCode = (TextView) bindings[5];
        this.edtPwd = (EditText) bindings[3];
        this.edtPwd.setTag(null);
        this.edtPwdAgain = (EditText) bindings[4];
        this.edtPwdAgain.setTag(null);
        this.btRegister = (Button) bindings[6];
        // Lets DataBindingUtil find this binding from the root view later.
        setRootTag(root);
        // Schedules the first full bind, which fills the fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x10, replacing any pending bits. Every mask in executeBindings includes
            // 0x10, so all four texts and the watchers are still applied.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (15 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setPhone((String) variable);
        }
        else if (1 == variableId) {
            setCode((String) variable);
        }
        else if (13 == variableId) {
            setPassword((String) variable);
        }
        else if (14 == variableId) {
            setPasswordtwo((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhone(@Nullable String phone) {
        // There is no equality check, so setting the same value again still marks it dirty and
        // rebinds.
        this.mPhone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    public void setCode(@Nullable String code) {
        this.mCode = code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public String getCode() {
        return mCode;
    }

    public void setPassword(@Nullable String password) {
        this.mPassword = password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    public void setPasswordtwo(@Nullable String passwordtwo) {
        this.mPasswordtwo = passwordtwo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public String getPasswordtwo() {
        return mPasswordtwo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock. A setter that runs during the bind sets fresh bits
        // that cause another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String phone = mPhone;
        String code = mCode;
        String password = mPassword;
        String passwordtwo = mPasswordtwo;
        // Example: after setPhone alone the flags are 0x1. 0x1 & 0x11 is nonzero, so the phone
        // field is written, while 0x1 & 0x12 is 0, so the code field is skipped. After
        // invalidateAll the flags are 0x10, which hits all four masks.
        if ((dirtyFlags & 0x11L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. When
            // typing calls setPhone and this rebind writes the same text back, it is ignored
            // instead of starting another change.
            TextViewBindingAdapter.setText(this.edtPhone, phone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.edtVerify, code);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.edtPwd, password);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.edtPwdAgain, passwordtwo);
        }
        // Only on a full rebind, normally the first one, so watchers are not stacked on every
        // update. Only the after-change listener is given.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, null, null, null, edtPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtVerify, null, null, null, edtVerifyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPwd, null, null, null, edtPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPwdAgain, null, null, null, edtPwdAgainandroidTextAttrChanged);
        }
    }

    @NonNull
    public static AcBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates through DataBindingUtil
        // with the ac_binding_phone layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AcBindingPhoneBinding>inflate(inflater, R.layout.ac_binding_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks that the root carries this layout's tag.
        return bind(inflater.inflate(R.layout.ac_binding_phone, null, false), bindingComponent);
    }

    @NonNull
    public static AcBindingPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcBindingPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/ac_binding_phone_0"; any other view fails at once,
        // and the message includes the tag it found.
        if (!"layout/ac_binding_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcBindingPhoneBinding(bindingComponent, view);
    }
}
