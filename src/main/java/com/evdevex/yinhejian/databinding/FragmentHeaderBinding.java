/*
 * Binds a layout holding one RecyclerView inside a LinearLayout root and hands that list out as
 * recyclerHeader. A static inflate or bind call leads to the constructor, which maps the views
 * once, stores itself on the root and requests the first rebind. The layout has no binding
 * variables, so rebinding only resets the dirty state that hasPendingBindings reads.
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
import android.widget.LinearLayout;

import com.evdevex.yinhejian.R;

public class FragmentHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value 1 is the list's index in the bindings array built in the constructor.
        sViewsWithIds.put(R.id.recycler_header, 1);
    }

    // views
    @NonNull
    public final RecyclerView recyclerHeader;
    // runtime
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nonzero whenever a pass is owed; after construction, 0x1 is the only bit that gets set.
     */
    private long mDirtyFlags = -1L;

    public FragmentHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 is the array size, covering the root and recycler_header; adding a bound view means
        // raising this count and the slot numbers together.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.rootView = (LinearLayout) bindings[0];
        // Dropping the tag once the views are mapped means this root can't be passed to bind again
        // without an exception.
        this.rootView.setTag(null);
        this.recyclerHeader = (RecyclerView) bindings[1];


        // Links the root view to this binding so the binding can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single refresh bit, and assigning it also clears any other bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are set to 0 under the lock, and nothing is pushed into views afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered, so no field change asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        }
        return true;
    }

    @NonNull
    public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHeaderBinding>inflate(inflater, R.layout.fragment_header,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false and then binds, so the root tag is
        // checked on this path too.
        return bind(inflater.inflate(R.layout.fragment_header, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHeaderBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects any root not inflated from this layout, throwing a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHeaderBinding(bindingComponent, view);
    }
}
