/*
 * Gives typed access to the views of the activity_edit_info profile-editing layout. On
 * construction, mapBindings walks the root view into a 21-slot array, placing each view whose id
 * is listed in sViewsWithIds at its fixed index. The constructor then casts every slot into a
 * field: the editable name, telephone and email boxes, the head image, and the row containers with
 * their text labels. The layout has no bound variables, so the rebind cycle (invalidateAll, then
 * executeBindings) only sets and clears a single dirty flag. Static inflate and bind overloads
 * build the instance, and bind first requires the root tag for this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityEditInfoBinding extends ViewDataBinding {
    /**
     * Null, so no included layouts are looked up during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot lookup read by mapBindings. For example, R.id.edt_name maps to 6, which is why
     * the constructor reads edtName from bindings[6].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtTelephone;
    @NonNull
    public final CircleImageView ivEditHead;
    @NonNull
    public final ImageView ivRight;
    /**
     * 1 marks a pending full rebind and 0 marks nothing pending. The constructor's -1 is
     * overwritten by invalidateAll.
     */
    private long mDirtyFlags;
    /**
     * Root LinearLayout in slot 0. It has no id entry because mapBindings always puts the root
     * first.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlCity;
    @NonNull
    public final RelativeLayout rlDepartment;
    @NonNull
    public final RelativeLayout rlHeadImage;
    @NonNull
    public final RelativeLayout rlOrganization;
    @NonNull
    public final RelativeLayout rlSex;
    @NonNull
    public final RelativeLayout rlVocation;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvLocationWork;
    @NonNull
    public final TextView tvMyLabel;
    @NonNull
    public final TextView tvOrganization;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvVocation;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtTel;

    public ActivityEditInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Array length 21 covers the root plus slots 1 to 20 from sViewsWithIds. Each index used
        // below must be below this length.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.edtEmail = (EditText) bindings[20];
        this.edtName = (EditText) bindings[6];
        this.edtTelephone = (EditText) bindings[18];
        this.ivEditHead = (CircleImageView) bindings[2];
        this.ivRight = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared after capture. It has served its purpose once bind has accepted
        // the view.
        this.mboundView0.setTag((Object) null);
        this.rlCity = (RelativeLayout) bindings[9];
        this.rlDepartment = (RelativeLayout) bindings[15];
        this.rlHeadImage = (RelativeLayout) bindings[1];
        this.rlOrganization = (RelativeLayout) bindings[13];
        this.rlSex = (RelativeLayout) bindings[7];
        this.rlVocation = (RelativeLayout) bindings[11];
        this.tvDepartment = (TextView) bindings[16];
        this.tvLocationWork = (TextView) bindings[10];
        this.tvMyLabel = (TextView) bindings[4];
        this.tvOrganization = (TextView) bindings[14];
        this.tvSex = (TextView) bindings[8];
        this.tvVocation = (TextView) bindings[12];
        this.txtEmail = (TextView) bindings[19];
        this.txtName = (TextView) bindings[5];
        this.txtTel = (TextView) bindings[17];
        setRootTag(root);
        // Requests the initial binding pass, so pending bindings report true right after
        // construction.
        invalidateAll();
    }

    /**
     * Writes the flag inside the lock so hasPendingBindings and executeBindings see a consistent
     * value, then requests the rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports whether invalidateAll has run since the last executeBindings, by testing for a
     * non-zero flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist in this layout, so every id is accepted and true is returned without
     * storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Consumes the dirty flag by resetting it to 0 under the lock. No view content is set here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Always false, since no observable is registered for this layout.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_edit_info and returns the binding for its root,
        // attaching to root only when attachToRoot is true.
        return (ActivityEditInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes the view to bind so the tag check runs.
        return bind(inflater.inflate(R.layout.activity_edit_info, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's exact tag is accepted. Any other tag, including
        // null, throws a RuntimeException naming the tag that was found.
        if ("layout/activity_edit_info_0".equals(view.getTag())) {
            return new ActivityEditInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Runs once when the class loads, so the table is complete before any constructor uses it.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_head_image, 1);
        sViewsWithIds.put(R.id.iv_edit_head, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.tv_my_label, 4);
        sViewsWithIds.put(R.id.txt_name, 5);
        sViewsWithIds.put(R.id.edt_name, 6);
        sViewsWithIds.put(R.id.rl_sex, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
        sViewsWithIds.put(R.id.rl_city, 9);
        sViewsWithIds.put(R.id.tv_location_work, 10);
        sViewsWithIds.put(R.id.rl_vocation, 11);
        sViewsWithIds.put(R.id.tv_vocation, 12);
        sViewsWithIds.put(R.id.rl_organization, 13);
        sViewsWithIds.put(R.id.tv_organization, 14);
        sViewsWithIds.put(R.id.rl_department, 15);
        sViewsWithIds.put(R.id.tv_department, 16);
        sViewsWithIds.put(R.id.txt_tel, 17);
        sViewsWithIds.put(R.id.edt_telephone, 18);
        sViewsWithIds.put(R.id.txt_email, 19);
        sViewsWithIds.put(R.id.edt_email, 20);
    }
}
