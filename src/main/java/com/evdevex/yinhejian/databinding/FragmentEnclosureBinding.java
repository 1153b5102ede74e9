/*
 * Binds a layout whose root is a LinearLayout containing one RecyclerView, reachable as
 * recyclerEnclosure. Callers get an instance through inflate or bind; the constructor finds the
 * views in one pass, stores this binding on the root and queues the first rebind. With no binding
 * variables, every rebind just clears the pending flag.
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

public class FragmentEnclosureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is for the list and must agree with the cast in the constructor and with the
        // count 2 passed to mapBindings.
        sViewsWithIds.put(R.id.recycler_enclosure, 1);
    }

    // views
    @NonNull
    public final RecyclerView recyclerEnclosure;
    // runtime
    @NonNull
    private final LinearLayout rootView;

    /**
     * Dirty bit mask: 0x1 is the full-refresh bit set by invalidateAll, and -1L makes the binding
     * count as pending before that first call.
     */
    private long mDirtyFlags = -1L;

    public FragmentEnclosureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.rootView = (LinearLayout) bindings[0];
        // With the tag gone, this root can't pass bind's tag check a second time.
        this.rootView.setTag(null);
        this.recyclerEnclosure = (RecyclerView) bindings[1];


        setRootTag(root);
        // Queues a binding pass; hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The pass is posted rather than run here, so several invalidations before it runs
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll, and false once executeBindings has set the flag to 0.
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a concurrent invalidateAll from being
        // wiped out by this reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        }
        // With no declared variables, any id is reported as set.
        return true;
    }

    @NonNull
    public static FragmentEnclosureBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEnclosureBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentEnclosureBinding>inflate(inflater, R.layout.fragment_enclosure,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEnclosureBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEnclosureBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_enclosure, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEnclosureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEnclosureBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view whose tag isn't this layout's marker, including a view that has no
        // tag.
        if (!"layout/fragment_enclosure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEnclosureBinding(bindingComponent, view);
    }
}
