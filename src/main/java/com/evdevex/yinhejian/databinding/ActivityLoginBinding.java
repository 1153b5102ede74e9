/*
 * Holds view references for the login layout and keeps two string properties, phone and password,
 * in two-way sync with the two CleanableEditText fields. The constructor maps the layout's views
 * into a 12-slot array, creates one InverseBindingListener per field, and marks everything dirty.
 * The first executeBindings pass then pushes both properties into the fields and attaches the text
 * watchers. Typing in a field fires its listener, which calls setPhone or setPassword; each sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings reads and clears those bits under
 * the object lock to decide which fields to rewrite.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.CleanableEditText;

public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatButton btLogin;
    @NonNull
    public final CleanableEditText edtPhone;
    @NonNull
    public final CleanableEditText edtPwd;
    @NonNull
    public final View itemView1;
    @NonNull
    public final View itemView2;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llCustomToolbar;
    @NonNull
    public final ImageView loginQq;
    @NonNull
    public final ImageView loginWeibo;
    @NonNull
    public final ImageView loginWx;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private String mPhone;
    @Nullable
    private String mPassword;
    private InverseBindingListener edtPhoneandroidTextAttrChanged;
    private InverseBindingListener edtPwdandroidTextAttrChanged;
    /**
     * Bit mask of pending work: 1 means phone changed, 2 means password changed, 4 means a full
     * refresh that also attaches the watchers; after setPhone and setPassword with no rebind in
     * between it holds 3.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot numbers that mapBindings uses for views without bound expressions; slots 1 and 2,
        // the two edit texts, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ll_customToolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.item_view1, 6);
        sViewsWithIds.put(R.id.item_view2, 7);
        sViewsWithIds.put(R.id.bt_login, 8);
        sViewsWithIds.put(R.id.login_qq, 9);
        sViewsWithIds.put(R.id.login_weibo, 10);
        sViewsWithIds.put(R.id.login_wx, 11);
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fires through the phone field's text watcher: reads the field's current text and stores
        // it with setPhone, which marks bit 1 and schedules a rebind.
        this.edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.edtPhone);
                String oldPhone = ActivityLoginBinding.this.mPhone;
                if (ActivityLoginBinding.this != null) {
                    ActivityLoginBinding.this.setPhone(callbackArg_0);
                }

            }
        };
        // Same path for the password field, ending in setPassword and bit 2.
        this.edtPwdandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.edtPwd);
                String oldPassword = ActivityLoginBinding.this.mPassword;
                if (ActivityLoginBinding.this != null) {
                    ActivityLoginBinding.this.setPassword(callbackArg_0);
                }

            }
        };
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // 4, so the first pass does the full setup.
        this.mDirtyFlags = -1L;
        // Twelve slots: 0 is the root, 1 and 2 are the edit texts, and 3 to 11 are the ids in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btLogin = (AppCompatButton)bindings[8];
        this.edtPhone = (CleanableEditText)bindings[1];
        this.edtPhone.setTag((Object)null);
        this.edtPwd = (CleanableEditText)bindings[2];
        this.edtPwd.setTag((Object)null);
        this.itemView1 = (View)bindings[6];
        this.itemView2 = (View)bindings[7];
        this.ivBg = (ImageView)bindings[3];
        this.ivLogo = (ImageView)bindings[5];
        this.llCustomToolbar = (LinearLayout)bindings[4];
        this.loginQq = (ImageView)bindings[9];
        this.loginWeibo = (ImageView)bindings[10];
        this.loginWx = (ImageView)bindings[11];
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone stands for a full refresh; executeBindings also tests it through masks 5
            // and 6, so both fields are rewritten and the watchers are attached again.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is phone and 13 is password, the same ids passed to notifyPropertyChanged; any
        // other id returns false and stores nothing, and a non-String value throws
        // ClassCastException.
        if (15 == variableId) {
            this.setPhone((String)variable);
        } else {
            if (13 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setPassword((String)variable);
        }

        return variableSet;
    }

    /**
     * Stores the value, sets bit 1 under the lock that executeBindings uses, notifies observers of
     * id 15 and schedules a rebind; null is accepted.
     */
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public String getPhone() {
        return this.mPhone;
    }

    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public String getPassword() {
        return this.mPassword;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset in one locked step, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String phone = this.mPhone;
        String pwd = this.mPassword;

        // Mask 5 is bit 1 or bit 4: with flags 2 the phone field is skipped, with flags 4 or 1 it
        // is rewritten.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.edtPhone, phone);
        }

        // Watchers are attached only on a full refresh, so they are set once after construction or
        // invalidateAll, not on every property change.
        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.edtPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.edtPwdandroidTextAttrChanged);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.edtPwd, pwd);
        }

    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws here before
        // any cast.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLoginBinding(bindingComponent, view);
        }
    }

    /**
     * No observable objects are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
