/*
 * Binds the activity_apply_show layout, a form under a ScrollView root. The layout holds an image,
 * three text views, two LinearLayout rows, phone, company and department EditTexts, a text view
 * named agin, a read CheckBox, an agreement text view and a submit Button. The inflate overloads
 * and bind() all reach the constructor, which resolves all thirteen views in one mapBindings pass
 * using the id table. No variables or observed fields are declared. The dirty flag therefore only
 * tracks whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdevex.yinhejian.R;

public class ActivityApplyShowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the ScrollView root. The thirteen ids take indexes 1 to 13, and each
        // constructor cast reads its field from the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view01, 1);
        sViewsWithIds.put(R.id.text_view1, 2);
        sViewsWithIds.put(R.id.text_view2, 3);
        sViewsWithIds.put(R.id.text_view3, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.edt_phone, 6);
        sViewsWithIds.put(R.id.edt_company, 7);
        sViewsWithIds.put(R.id.edt_department, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.agin, 10);
        sViewsWithIds.put(R.id.cb_read, 11);
        sViewsWithIds.put(R.id.tv_agreement, 12);
        // The last index is 13, so the constructor's count of 14 just covers it. A new entry needs
        // index 14 and a count of 15.
        sViewsWithIds.put(R.id.bt_confirm_submit, 13);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final ImageView imageView01;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final LinearLayout line1;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final EditText edtCompany;
    @NonNull
    public final EditText edtDepartment;
    @NonNull
    public final LinearLayout line2;
    @NonNull
    public final TextView agin;
    @NonNull
    public final CheckBox cbRead;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final Button btConfirmSubmit;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityApplyShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: the root plus thirteen child views.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // The root must be a ScrollView. Changing the layout's outer view type makes this cast
        // throw.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the marker tag on the root after the mapping.
        this.mboundView0.setTag(null);
        this.imageView01 = (ImageView) bindings[1];
        this.textView1 = (TextView) bindings[2];
        this.textView2 = (TextView) bindings[3];
        this.textView3 = (TextView) bindings[4];
        this.line1 = (LinearLayout) bindings[5];
        // The three EditTexts come from indexes 6 to 8 in the table. Reordering entries there
        // without updating these reads would hand the fields the wrong views.
        this.edtPhone = (EditText) bindings[6];
        this.edtCompany = (EditText) bindings[7];
        this.edtDepartment = (EditText) bindings[8];
        this.line2 = (LinearLayout) bindings[9];
        this.agin = (TextView) bindings[10];
        // The cast requires cb_read to be a CheckBox and bt_confirm_submit to be a Button in the
        // layout.
        this.cbRead = (CheckBox) bindings[11];
        this.tvAgreement = (TextView) bindings[12];
        this.btConfirmSubmit = (Button) bindings[13];
        // Makes the binding reachable from its root view.
        setRootTag(root);
        // Changes the starting -1 to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the result is false for every id.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flag to 0 under the lock shared with invalidateAll and hasPendingBindings. No
        // bound expressions follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityApplyShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A given parent supplies the root's LayoutParams, and attachToRoot decides whether the
        // root is added to the parent.
        return DataBindingUtil.<ActivityApplyShowBinding>inflate(inflater, R.layout.activity_apply_show, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplyShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the ScrollView root without parent-dependent layout attributes
        // before bind() checks its tag.
        return bind(inflater.inflate(R.layout.activity_apply_show, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplyShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_apply_show carries this marker. Any other view throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/activity_apply_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyShowBinding(bindingComponent, view);
    }
}
