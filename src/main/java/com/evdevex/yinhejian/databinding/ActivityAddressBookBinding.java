/*
 * Binds the activity_address_book layout and exposes a back image, a CleanableEditText, an add
 * image, a CommonTabLayout and a ViewPager. Inflation goes through DataBindingUtil when a parent
 * is given; otherwise the layout is inflated bare and handed to bind(). bind() checks the root's
 * marker tag before running the constructor. The constructor fills all fields in one mapBindings
 * pass and schedules a rebind. No variables or observed fields exist, so a rebind only resets the
 * dirty flag.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.CleanableEditText;
import com.flyco.tablayout.CommonTabLayout;

public class ActivityAddressBookBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the LinearLayout root. These five ids fill indexes 1 to 5, matching the array
        // reads in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.iv_add_new_friend, 3);
        sViewsWithIds.put(R.id.ctl_layout, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CleanableEditText edtSearch;
    @NonNull
    public final ImageView ivAddNewFriend;
    @NonNull
    public final CommonTabLayout ctlLayout;
    @NonNull
    public final ViewPager vpContent;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAddressBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, one past the highest index in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag once the views are mapped.
        this.mboundView0.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.edtSearch = (CleanableEditText) bindings[2];
        this.ivAddNewFriend = (ImageView) bindings[3];
        // The cast requires ctl_layout to be a CommonTabLayout and vp_content to be a ViewPager in
        // the layout. Otherwise construction throws.
        this.ctlLayout = (CommonTabLayout) bindings[4];
        this.vpContent = (ViewPager) bindings[5];
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Turns the starting -1 into 1 and queues the first rebind.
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
            // True until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The method returns false for any id, since no variables are declared.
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
        // Clears the flag under the same lock that invalidateAll uses. No view updates follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent, if given, supplies LayoutParams for the root.
        return DataBindingUtil.<ActivityAddressBookBinding>inflate(inflater, R.layout.activity_address_book, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's parent-dependent attributes are ignored before bind()
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_address_book, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddressBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, makes this throw a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_address_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressBookBinding(bindingComponent, view);
    }
}
