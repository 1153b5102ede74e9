/*
 * Gives direct typed references to the views of the ac_classify layout: a toolbar, a search field,
 * a text view and a RecyclerView. Callers reach these views through the fields instead of looking
 * them up. Every static factory ends in the constructor, which resolves the views once through the
 * id-to-slot table. Factories that get a parent go through DataBindingUtil. The others inflate
 * without a parent and then pass the root through bind(), which checks its tag. The layout
 * declares no variables or observed fields, so a rebind only clears the pending flag.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.yinhejian.R;

public class AcClassifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the array that mapBindings returns. Index 0 is kept
        // for the root, so ids start at 1, and the highest index must stay below the count passed
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ct_toolbar, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.add_text, 3);
        sViewsWithIds.put(R.id.rv_classify, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CustomToolbar ctToolbar;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final TextView addText;
    @NonNull
    public final RecyclerView rvClassify;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public AcClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids in the table. Adding a view to the table means
        // raising this count to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind() checks.
        this.mboundView0.setTag(null);
        // Each cast matches the view type declared in the layout. Changing a view's type in the
        // XML without changing it here throws a ClassCastException at bind time.
        this.ctToolbar = (CustomToolbar) bindings[1];
        this.edtSearch = (EditText) bindings[2];
        this.addText = (TextView) bindings[3];
        this.rvClassify = (RecyclerView) bindings[4];
        // Attaches this binding to the root view so the data binding library can find it again
        // from the view.
        setRootTag(root);
        // Replaces the starting value of -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is reported as not set.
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
        // Reads and resets the flag under the same lock that invalidateAll uses. There are no
        // expressions, so no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AcClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AcClassifyBinding>inflate(inflater, R.layout.ac_classify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent and attachToRoot set to false. Layout
        // attributes on the root that need a parent's LayoutParams are therefore not applied.
        return bind(inflater.inflate(R.layout.ac_classify, null, false), bindingComponent);
    }

    @NonNull
    public static AcClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from ac_classify carries this marker. Any other view, including one
        // with a null tag, makes bind() throw a RuntimeException.
        if (!"layout/ac_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcClassifyBinding(bindingComponent, view);
    }
}
