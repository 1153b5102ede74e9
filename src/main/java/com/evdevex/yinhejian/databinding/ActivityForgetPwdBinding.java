/*
 * Binds the activity_forget_pwd password-reset form with two-way text binding on four string
 * properties: phone, verification code, password and repeated password. Each setter stores its
 * value, sets its own dirty bit, notifies listeners of the property change and requests a rebind.
 * executeBindings then writes the changed strings into the matching CleanableEditText fields. In
 * the other direction, InverseBindingListeners attached as text watchers read the edited text and
 * call the same setters, so typing updates the properties. The watchers are attached only on a
 * full rebind, flagged by bit 16. The constructor, inflate and bind work as in the other bindings,
 * using a 10-slot view array.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.CleanableEditText;

public class ActivityForgetPwdBinding extends ViewDataBinding {
    /**
     * Null, meaning the layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds only the views referenced by id, in slots 5 to 9. The four edit fields in slots 1 to 4
     * are bound views that mapBindings places by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatButton btConfirmSubmit;
    @NonNull
    public final ConstraintLayout clVerify;
    @NonNull
    public final CleanableEditText edtPhone;
    @NonNull
    public final CleanableEditText edtPwd;
    @NonNull
    public final CleanableEditText edtPwdAgain;
    @NonNull
    public final CleanableEditText edtVerify;
    /**
     * When the phone box's text changes, reads it as a String and pushes it through setPhone. That
     * sets dirty bit 1 and requests a rebind, after which executeBindings writes the value back to
     * edtPhone.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityForgetPwdBinding.this.edtPhone);
            String oldValue = ActivityForgetPwdBinding.this.mPhone;
            ViewDataBinding viewDataBinding = ActivityForgetPwdBinding.this;
            if (viewDataBinding != null) {
                ActivityForgetPwdBinding.this.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Same two-way path for the repeat-password box: text goes through setPasswordtwo, dirty bit
     * 2.
     */
    private InverseBindingListener edtPwdAgainandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityForgetPwdBinding.this.edtPwdAgain);
            String oldValue = ActivityForgetPwdBinding.this.mPasswordtwo;
            ViewDataBinding viewDataBinding = ActivityForgetPwdBinding.this;
            if (viewDataBinding != null) {
                ActivityForgetPwdBinding.this.setPasswordtwo(callbackArg_0);
            }
        }
    };
    /**
     * Same two-way path for the password box: text goes through setPassword, dirty bit 8.
     */
    private InverseBindingListener edtPwdandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityForgetPwdBinding.this.edtPwd);
            String oldValue = ActivityForgetPwdBinding.this.mPassword;
            ViewDataBinding viewDataBinding = ActivityForgetPwdBinding.this;
            if (viewDataBinding != null) {
                ActivityForgetPwdBinding.this.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Same two-way path for the verification code box: text goes through setCode, dirty bit 4.
     */
    private InverseBindingListener edtVerifyandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityForgetPwdBinding.this.edtVerify);
            String oldValue = ActivityForgetPwdBinding.this.mCode;
            ViewDataBinding viewDataBinding = ActivityForgetPwdBinding.this;
            if (viewDataBinding != null) {
                ActivityForgetPwdBinding.this.setCode(callbackArg_0);
            }
        }
    };
    @Nullable
    private String mCode;
    /**
     * Bit flags: 1 phone, 2 passwordtwo, 4 code, 8 password, 16 full rebind. Setters OR their bit
     * in, while invalidateAll overwrites the whole value with 16.
     */
    private long mDirtyFlags;
    @Nullable
    private String mPassword;
    @Nullable
    private String mPasswordtwo;
    @Nullable
    private String mPhone;
    @NonNull
    public final CustomToolbar llCustomToolbar;
    @NonNull
    public final LinearLayout llForgetHead;
    /**
     * Root ConstraintLayout in slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvVerifyCode;

    public ActivityForgetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 10 slots: the root, the four bound edit fields at 1 to 4, and the five id'd views at 5
        // to 9.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btConfirmSubmit = (AppCompatButton) bindings[9];
        this.clVerify = (ConstraintLayout) bindings[7];
        this.edtPhone = (CleanableEditText) bindings[1];
        // Each bound edit field's tag is cleared once it is captured, after mapBindings has used
        // the tag to find its slot.
        this.edtPhone.setTag((Object) null);
        this.edtPwd = (CleanableEditText) bindings[3];
        this.edtPwd.setTag((Object) null);
        this.edtPwdAgain = (CleanableEditText) bindings[4];
        this.edtPwdAgain.setTag((Object) null);
        this.edtVerify = (CleanableEditText) bindings[2];
        this.edtVerify.setTag((Object) null);
        this.llCustomToolbar = (CustomToolbar) bindings[6];
        this.llForgetHead = (LinearLayout) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvVerifyCode = (TextView) bindings[8];
        setRootTag(root);
        // Sets bit 16, so the first executeBindings both writes all four strings and attaches the
        // four text watchers.
        invalidateAll();
    }

    /**
     * Replaces any pending per-property bits with 16. Every executeBindings mask includes 16, so
     * all views are still refreshed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes the variable ids 15, 14, 1 and 13 to the phone, repeat-password, code and password
     * setters, and returns false for any other id. The value is cast to String, so a non-String
     * argument throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        if (15 == variableId) {
            setPhone((String) variable);
        } else if (14 == variableId) {
            setPasswordtwo((String) variable);
        } else if (1 == variableId) {
            setCode((String) variable);
        } else if (13 == variableId) {
            setPassword((String) variable);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Stores the value first, then sets bit 1 under the lock. Property id 15 is notified before
     * the rebind is requested, and it is the same id setVariable uses for phone.
     */
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public String getPhone() {
        return this.mPhone;
    }

    /**
     * Bit 2 and property id 14, following the same store, flag, notify and rebind order.
     */
    public void setPasswordtwo(@Nullable String passwordtwo) {
        this.mPasswordtwo = passwordtwo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public String getPasswordtwo() {
        return this.mPasswordtwo;
    }

    /**
     * Bit 4 and property id 1. A verification code typed into edtVerify comes back through here
     * via its inverse listener.
     */
    public void setCode(@Nullable String code) {
        this.mCode = code;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public String getCode() {
        return this.mCode;
    }

    /**
     * Bit 8 and property id 13.
     */
    public void setPassword(@Nullable String password) {
        this.mPassword = password;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public String getPassword() {
        return this.mPassword;
    }

    /**
     * Takes the current flags and clears them inside the lock, so a setter called during this pass
     * sets a fresh bit and triggers another pass instead of being lost.
     */
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All four properties are read after the lock is released, so each view receives the
        // latest stored value at that moment.
        String phone = this.mPhone;
        String passwordtwo = this.mPasswordtwo;
        String code = this.mCode;
        String password = this.mPassword;
        // 17 is phone (1) plus full (16). For example, setPhone alone leaves j equal to 1, and 1 &
        // 17 is non-zero, so only edtPhone is rewritten.
        if ((j & 17) != 0) {
            TextViewBindingAdapter.setText(this.edtPhone, phone);
        }
        // Only a full rebind attaches the watchers. After setCode, j is 4 and 4 & 16 is 0, so the
        // listeners are not added again.
        if ((j & 16) != 0) {
            CleanableEditText cleanableEditText = this.edtPhone;
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged2 = null;
            InverseBindingListener inverseBindingListener = this.edtPhoneandroidTextAttrChanged;
            CleanableEditText cleanableEditText2 = cleanableEditText;
            InverseBindingListener inverseBindingListener2 = inverseBindingListener;
            TextViewBindingAdapter.setTextWatcher(cleanableEditText2, beforeTextChanged, onTextChanged, afterTextChanged2, inverseBindingListener2);
            TextViewBindingAdapter.setTextWatcher(this.edtPwd, null, null, null, this.edtPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPwdAgain, null, null, null, this.edtPwdAgainandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtVerify, null, null, null, this.edtVerifyandroidTextAttrChanged);
        }
        // 24 is password (8) plus full (16).
        if ((j & 24) != 0) {
            TextViewBindingAdapter.setText(this.edtPwd, password);
        }
        // 18 is passwordtwo (2) plus full (16).
        if ((j & 18) != 0) {
            TextViewBindingAdapter.setText(this.edtPwdAgain, passwordtwo);
        }
        // 20 is code (4) plus full (16). For j equal to 4, this is the only text written.
        if ((j & 20) != 0) {
            TextViewBindingAdapter.setText(this.edtVerify, code);
        }
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_forget_pwd via DataBindingUtil and casts the returned binding to this
        // class.
        return (ActivityForgetPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is verified.
        return bind(inflater.inflate(R.layout.activity_forget_pwd, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Anything else, including no tag at all,
        // throws a RuntimeException showing the tag that was found.
        if ("layout/activity_forget_pwd_0".equals(view.getTag())) {
            return new ActivityForgetPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Registers only the five views found by id. The bound edit fields and the root get their
        // slots from tags rather than from this table.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_forget_head, 5);
        sViewsWithIds.put(R.id.ll_custom_toolbar, 6);
        sViewsWithIds.put(R.id.cl_verify, 7);
        sViewsWithIds.put(R.id.tv_verify_code, 8);
        sViewsWithIds.put(R.id.bt_confirm_submit, 9);
    }

    /**
     * No observable fields are tracked. Property changes arrive only through the setters and the
     * inverse listeners.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
