/*
 * Binds five strings (phone, nick, password, passwordtwo and code) both ways to the five
 * CleanableEditText fields of the activity_register layout, and exposes the layout's other views
 * as fields. Each setter stores its value, sets that value's bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock and writes
 * only the affected texts. In the other direction, a text watcher on each edit field calls its
 * InverseBindingListener, which reads the field's text and passes it back through the matching
 * setter. The static inflate and bind methods build an instance from the layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;

public class ActivityRegisterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps ids of views with no binding expression to slots 6–11 of the bindings array; slots
        // 0–5 hold the root and the five bound edit fields, which mapBindings finds by their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_register_head, 6);
        sViewsWithIds.put(R.id.cl_verify, 7);
        sViewsWithIds.put(R.id.tv_verify_code, 8);
        sViewsWithIds.put(R.id.bt_register, 9);
        sViewsWithIds.put(R.id.ll_agreement, 10);
        sViewsWithIds.put(R.id.register_xieyi, 11);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btRegister;
    @NonNull
    public final android.support.constraint.ConstraintLayout clVerify;
    @NonNull
    public final com.evdevex.yinhejian.widget.CleanableEditText edtNick;
    @NonNull
    public final com.evdevex.yinhejian.widget.CleanableEditText edtPhone;
    @NonNull
    public final com.evdevex.yinhejian.widget.CleanableEditText edtPwd;
    @NonNull
    public final com.evdevex.yinhejian.widget.CleanableEditText edtPwdAgain;
    @NonNull
    public final com.evdevex.yinhejian.widget.CleanableEditText edtVerify;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final LinearLayout llRegisterHead;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final TextView registerXieyi;
    @NonNull
    public final TextView tvVerifyCode;
    // variables
    @Nullable
    private String mCode;
    /**
     * Backing values for the edit fields; each stays null until its setter, or the matching
     * field's text watcher, assigns it.
     */
    @Nullable
    private String mNick;
    @Nullable
    private String mPassword;
    @Nullable
    private String mPasswordtwo;
    @Nullable
    private String mPhone;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtNickandroidTextAttrChanged = new InverseBindingListener() {
        // Installed by executeBindings on a full rebind (flag 0x20); on each text change of
        // edtNick it copies the current text into mNick through setNick, which sets bit 0x8 and
        // schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of nick is setNick(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtNick);
            // localize variables for thread safety
            java.lang.String nick = mNick;
            if (ActivityRegisterBinding.this != null) {
                ActivityRegisterBinding.this.setNick((callbackArg_0));
            }
        }
    };
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for edtPhone: its text goes into mPhone through setPhone, which sets bit
        // 0x1.
        @Override
        public void onChange() {
            // Inverse of phone is setPhone(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            java.lang.String phone = mPhone;
            if (ActivityRegisterBinding.this != null) {
                ActivityRegisterBinding.this.setPhone((callbackArg_0));
            }
        }
    };
    private InverseBindingListener edtPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for edtPwd: its text goes into mPassword through setPassword, which sets
        // bit 0x10.
        @Override
        public void onChange() {
            // Inverse of password is setPassword(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPwd);
            // localize variables for thread safety
            java.lang.String password = mPassword;
            if (ActivityRegisterBinding.this != null) {
                ActivityRegisterBinding.this.setPassword((callbackArg_0));
            }
        }
    };
    private InverseBindingListener edtPwdAgainandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for edtPwdAgain: its text goes into mPasswordtwo through setPasswordtwo,
        // which sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of passwordtwo is setPasswordtwo(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPwdAgain);
            // localize variables for thread safety
            java.lang.String passwordtwo = mPasswordtwo;
            if (ActivityRegisterBinding.this != null) {
                ActivityRegisterBinding.this.setPasswordtwo((callbackArg_0));
            }
        }
    };
    private InverseBindingListener edtVerifyandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for edtVerify: its text goes into mCode through setCode, which sets bit
        // 0x4.
        @Override
        public void onChange() {
            // Inverse of code is setCode(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVerify);
            // localize variables for thread safety
            java.lang.String code = mCode;
            if (ActivityRegisterBinding.this != null) {
                ActivityRegisterBinding.this.setCode((callbackArg_0));
            }
        }
    };
        /**
         * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
         * constructor's invalidateAll narrows it to 0x20; every read and write of it takes the
         * instance lock.
         */
        private long mDirtyFlags = -1;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 12 slots: index 0 is the root, 1–5 the bound edit fields and 6–11 the id-mapped
        // views from the static block, so each cast below depends on these fixed indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btRegister = (android.support.v7.widget.AppCompatButton) bindings[9];
        this.clVerify = (android.support.constraint.ConstraintLayout) bindings[7];
        this.edtNick = (com.evdevex.yinhejian.widget.CleanableEditText) bindings[1];
        // Bound views have their lookup tag cleared once found; views 6–11, found by id, are left
        // as they are.
        this.edtNick.setTag(null);
        this.edtPhone = (com.evdevex.yinhejian.widget.CleanableEditText) bindings[2];
        this.edtPhone.setTag(null);
        this.edtPwd = (com.evdevex.yinhejian.widget.CleanableEditText) bindings[4];
        this.edtPwd.setTag(null);
        this.edtPwdAgain = (com.evdevex.yinhejian.widget.CleanableEditText) bindings[5];
        this.edtPwdAgain.setTag(null);
        this.edtVerify = (com.evdevex.yinhejian.widget.CleanableEditText) bindings[3];
        this.edtVerify.setTag(null);
        this.llAgreement = (LinearLayout) bindings[10];
        this.llRegisterHead = (LinearLayout) bindings[6];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerXieyi = (TextView) bindings[11];
        this.tvVerifyCode = (TextView) bindings[8];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first pass: flag 0x20 makes executeBindings write all five texts and
        // attach the five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough, because 0x20 is part of every mask tested
                // in executeBindings: 0x28, 0x20, 0x21, 0x30, 0x22 and 0x24 all match it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, when a setter or invalidateAll has run since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same IDs the setters pass to notifyPropertyChanged (15 phone, 14
        // passwordtwo, 1 code, 12 nick, 13 password). Any other ID returns false and stores
        // nothing, and a non-String value for a listed ID fails the cast with ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setPasswordtwo((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setNick((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies property 15 and requests a rebind.
     * edtPhone is written only in the next executeBindings, and because bits accumulate by OR,
     * several setter calls before that pass are applied in one pass.
     */
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public String getPhone() {
        return mPhone;
    }
    /**
     * Same sequence as setPhone with bit 0x2 and property 14; the value ends up in edtPwdAgain.
     */
    public void setPasswordtwo(@Nullable String Passwordtwo) {
        this.mPasswordtwo = Passwordtwo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public String getPasswordtwo() {
        return mPasswordtwo;
    }
    /**
     * Same sequence with bit 0x4 and property 1; the value ends up in edtVerify.
     */
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public String getCode() {
        return mCode;
    }
    /**
     * Same sequence with bit 0x8 and property 12. edtNick's own listener also calls it, so typing
     * leads to a pass that writes the same text back to edtNick.
     */
    public void setNick(@Nullable String Nick) {
        this.mNick = Nick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public String getNick() {
        return mNick;
    }
    /**
     * Same sequence with bit 0x10 and property 13; the value ends up in edtPwd.
     */
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public String getPassword() {
        return mPassword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a bit set by a setter after this
        // point stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once, so every setText below uses one consistent snapshot even if a
        // setter runs during the pass.
        java.lang.String phone = mPhone;
        java.lang.String passwordtwo = mPasswordtwo;
        java.lang.String code = mCode;
        java.lang.String nick = mNick;
        java.lang.String password = mPassword;
        // 0x28 is nick's 0x8 plus the full-rebind 0x20. For example, after setNick alone
        // dirtyFlags is 0x8: 0x8 & 0x28 gives 0x8, so edtNick is written, while 0x20, 0x21, 0x30,
        // 0x22 and 0x24 all give 0 and the other blocks are skipped.
        if ((dirtyFlags & 0x28L) != 0) {

                TextViewBindingAdapter.setText(this.edtNick, nick);
        }
        // Watchers are attached only on a full rebind, which is the first pass after construction
        // or the pass after any later invalidateAll; a plain setter never reattaches them. Only
        // the InverseBindingListener slot is filled, and the three callback slots are null.
        if ((dirtyFlags & 0x20L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.edtNick, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtNickandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.edtPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPwdandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.edtPwdAgain, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPwdAgainandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.edtVerify, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtVerifyandroidTextAttrChanged);
        }
        // 0x21: phone's bit 0x1 or a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {

                TextViewBindingAdapter.setText(this.edtPhone, phone);
        }
        // 0x30: password's bit 0x10 or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

                TextViewBindingAdapter.setText(this.edtPwd, password);
        }
        // 0x22: passwordtwo's bit 0x2 or a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {

                TextViewBindingAdapter.setText(this.edtPwdAgain, passwordtwo);
        }
        // 0x24: code's bit 0x4 or a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {

                TextViewBindingAdapter.setText(this.edtVerify, code);
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, such as the root of
        // another layout, by throwing RuntimeException with the tag it found; a view with no tag
        // also fails, since equals(null) is false.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): passwordtwo
        flag 2 (0x4L): code
        flag 3 (0x8L): nick
        flag 4 (0x10L): password
        flag 5 (0x20L): null
    flag mapping end*/
}
