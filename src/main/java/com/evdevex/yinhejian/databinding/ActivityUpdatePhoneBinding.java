/*
 * Binds a layout's views to four nullable strings, mPhone, mCode, mNewPhone and mNewCode, in both
 * directions. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later copies only the marked strings into their text fields. Text typed into
 * those fields comes back through four InverseBindingListener objects that call the same setters,
 * so the strings and views stay in step. Bits 1, 2, 4 and 8 belong to mPhone, mCode, mNewPhone and
 * mNewCode, and bit 16 means everything, including attaching the watchers. A binding is only built
 * on a root view whose tag passes the check in bind.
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

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.CleanableEditText;

public class ActivityUpdatePhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 10 of the array filled by mapBindings; slots 0 to 4 are found
     * through their own tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatButton btConfirmUpdate;
    @NonNull
    public final ConstraintLayout clNewVerify;
    @NonNull
    public final ConstraintLayout clVerify;
    @NonNull
    public final CleanableEditText edtNewPhone;
    @NonNull
    public final CleanableEditText edtNewVerify;
    @NonNull
    public final TextView edtPhone;
    @NonNull
    public final CleanableEditText edtVerify;
    /**
     * Each listener reads its field's current text and hands it to the matching setter; they are
     * attached only in a pass where bit 16 is set.
     */
    private InverseBindingListener edtNewPhoneandroidTextAttrChanged;
    private InverseBindingListener edtNewVerifyandroidTextAttrChanged;
    private InverseBindingListener edtPhoneandroidTextAttrChanged;
    private InverseBindingListener edtVerifyandroidTextAttrChanged;
    /**
     * Bit set read and written under synchronized(this): 1 mPhone, 2 mCode, 4 mNewPhone, 8
     * mNewCode, 16 full rebind; zero means nothing is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private String mCode;
    @Nullable
    private String mNewCode;
    @Nullable
    private String mNewPhone;
    @Nullable
    private String mPhone;
    @NonNull
    public final LinearLayout llUpdateHead;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvNewVerifyCode;
    @NonNull
    public final TextView tvVerifyCode;

    public ActivityUpdatePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The listeners are created before invalidateAll at the end of the constructor, so they
        // already exist when the first binding pass attaches them.
        this.edtNewPhoneandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Flow of an edit: typing in edtNewPhone fires this callback, setNewPhone sets bit
                // 4 and requests a rebind, and the next pass writes the same string back into
                // edtNewPhone.
                String textString = TextViewBindingAdapter.getTextString(ActivityUpdatePhoneBinding.this.edtNewPhone);
                String oldNewPhone = ActivityUpdatePhoneBinding.this.mNewPhone;
                if (ActivityUpdatePhoneBinding.this != null) {
                    ActivityUpdatePhoneBinding.this.setNewPhone(textString);
                }

            }
        };
        this.edtNewVerifyandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityUpdatePhoneBinding.this.edtNewVerify);
                String oldNewCode = ActivityUpdatePhoneBinding.this.mNewCode;
                if (ActivityUpdatePhoneBinding.this != null) {
                    ActivityUpdatePhoneBinding.this.setNewCode(textString);
                }

            }
        };
        this.edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityUpdatePhoneBinding.this.edtPhone);
                String oldPhone = ActivityUpdatePhoneBinding.this.mPhone;
                if (ActivityUpdatePhoneBinding.this != null) {
                    ActivityUpdatePhoneBinding.this.setPhone(textString);
                }

            }
        };
        this.edtVerifyandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityUpdatePhoneBinding.this.edtVerify);
                String oldCode = ActivityUpdatePhoneBinding.this.mCode;
                if (ActivityUpdatePhoneBinding.this != null) {
                    ActivityUpdatePhoneBinding.this.setCode(textString);
                }

            }
        };
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 16.
        this.mDirtyFlags = -1L;
        // Asks for 11 slots, 0 to 10, and the casts below must match the slot each view was given
        // by its tag or by sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btConfirmUpdate = (AppCompatButton) bindings[10];
        this.clNewVerify = (ConstraintLayout) bindings[8];
        this.clVerify = (ConstraintLayout) bindings[6];
        this.edtNewPhone = (CleanableEditText) bindings[3];
        // Clears the tag mapBindings used to find this view, as is done for every view found by
        // tag (slots 0 to 4).
        this.edtNewPhone.setTag((Object) null);
        this.edtNewVerify = (CleanableEditText) bindings[4];
        this.edtNewVerify.setTag((Object) null);
        this.edtPhone = (TextView) bindings[1];
        this.edtPhone.setTag((Object) null);
        this.edtVerify = (CleanableEditText) bindings[2];
        this.edtVerify.setTag((Object) null);
        this.llUpdateHead = (LinearLayout) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvNewVerifyCode = (TextView) bindings[9];
        this.tvVerifyCode = (TextView) bindings[7];
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Sets bit 16 so the first pass attaches all four watchers and pushes all four strings,
        // even while they are still null.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdatePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_update_phone, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string; a null or different tag throws a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_update_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityUpdatePhoneBinding(bindingComponent, view);
        }
    }

    /**
     * Overwrites rather than ORs the bits, which loses nothing because 16 is matched by every mask
     * in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the bits at the
            // start of its pass.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Ids 15, 1, 11 and 10 go to setPhone, setCode, setNewPhone and setNewCode; the value is cast
     * to String, so another type throws ClassCastException, and an unknown id changes nothing and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.setPhone((String) variable);
        } else if (1 == variableId) {
            this.setCode((String) variable);
        } else if (11 == variableId) {
            this.setNewPhone((String) variable);
        } else if (10 == variableId) {
            this.setNewCode((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the value before marking bit 1, then notifies listeners with id 15, the same id
     * setVariable uses, and schedules executeBindings.
     */
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public String getPhone() {
        return this.mPhone;
    }

    /**
     * Same pattern with bit 2 and id 1.
     */
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public String getCode() {
        return this.mCode;
    }

    /**
     * Same pattern with bit 4 and id 11.
     */
    public void setNewPhone(@Nullable String NewPhone) {
        this.mNewPhone = NewPhone;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public String getNewPhone() {
        return this.mNewPhone;
    }

    /**
     * Same pattern with bit 8 and id 10.
     */
    public void setNewCode(@Nullable String NewCode) {
        this.mNewCode = NewCode;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public String getNewCode() {
        return this.mNewCode;
    }

    /**
     * No observable fields are tracked here, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Takes a snapshot of the bits and zeroes them under the lock, so a setter called during
        // this pass sets bits for the next pass rather than being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String phone = this.mPhone;
        String code = this.mCode;
        String newPhone = this.mNewPhone;
        String newCode = this.mNewCode;
        // Each mask is the value's own bit plus 16: 17 = 1 | 16, 18 = 2 | 16, 24 = 8 | 16.
        // Example: after only setCode the snapshot is 2, and 2 & 18 = 2 updates edtVerify, while 2
        // & 17 = 0 and 2 & 24 = 0 skip the others.
        long phoneMPhoneAndroidDatabindingViewDataBindingIfAndroidDatabindingViewDataBindingElseCommGuimvvmViewModelBaseViewModelMPhone = (long) (17L & dirtyFlags);
        long codeMPhoneCodeAndroidDatabindingViewDataBindingIfAndroidDatabindingViewDataBindingElseCommGuimvvmViewModelBaseViewModelMCodeCode = (long) (18L & dirtyFlags);
        long newCodeMPhoneNewCodeAndroidDatabindingViewDataBindingIfAndroidDatabindingViewDataBindingElseCommGuimvvmViewModelBaseViewModelMNewCodeNewCode = (long) (24L & dirtyFlags);
        // 20 = 4 | 16, tested inline instead of through a local like the other three values.
        if ((dirtyFlags & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.edtNewPhone, newPhone);
        }

        // Runs only on a full rebind, so the watchers are attached once per invalidateAll and not
        // on every value change; the null before, on and after callbacks leave only the inverse
        // listener to be notified.
        if ((dirtyFlags & 16L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.edtNewPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtNewPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtNewVerify, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtNewVerifyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtVerify, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtVerifyandroidTextAttrChanged);
        }

        if (newCodeMPhoneNewCodeAndroidDatabindingViewDataBindingIfAndroidDatabindingViewDataBindingElseCommGuimvvmViewModelBaseViewModelMNewCodeNewCode != 0L) {
            TextViewBindingAdapter.setText(this.edtNewVerify, newCode);
        }

        if (phoneMPhoneAndroidDatabindingViewDataBindingIfAndroidDatabindingViewDataBindingElseCommGuimvvmViewModelBaseViewModelMPhone != 0L) {
            TextViewBindingAdapter.setText(this.edtPhone, phone);
        }

        if (codeMPhoneCodeAndroidDatabindingViewDataBindingIfAndroidDatabindingViewDataBindingElseCommGuimvvmViewModelBaseViewModelMCodeCode != 0L) {
            TextViewBindingAdapter.setText(this.edtVerify, code);
        }

    }

    static {
        // These six views carry no bound values and are only exposed as fields; slot numbers
        // continue after the tagged views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_update_head, 5);
        sViewsWithIds.put(R.id.cl_verify, 6);
        sViewsWithIds.put(R.id.tv_verify_code, 7);
        sViewsWithIds.put(R.id.cl_new_verify, 8);
        sViewsWithIds.put(R.id.tv_new_verify_code, 9);
        sViewsWithIds.put(R.id.bt_confirm_update, 10);
    }
}
