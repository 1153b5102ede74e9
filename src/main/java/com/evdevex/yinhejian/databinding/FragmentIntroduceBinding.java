/*
 * Binds the fragment_introduce layout to fields, with no data expressions. The static inflate and
 * bind factories all end in the constructor, which walks the inflated tree once and caches the
 * root scroll view and four TextViews. The layout declares no variables, so the invalidateAll,
 * hasPendingBindings and executeBindings cycle only sets and clears one flag bit.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdevex.yinhejian.R;

public class FragmentIntroduceBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. sViewsWithIds maps each view id to its slot in the array that
        // mapBindings builds. Slot 0 belongs to the root, so the ids start at 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_theme, 1);
        sViewsWithIds.put(R.id.tv_start_time, 2);
        sViewsWithIds.put(R.id.tv_speaker, 3);
        sViewsWithIds.put(R.id.tv_road_show, 4);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvRoadShow;
    @NonNull
    public final android.widget.TextView tvSpeaker;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvTheme;

    public FragmentIntroduceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the array length, one more than the highest slot (4). mapBindings puts each
        // matching view from root into its slot, so a slot changed in the static map must also
        // change in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that marked the root for mapBindings. setRootTag then stores this
        // binding on the root so it can be looked up from the view later.
        this.scrollView.setTag(null);
        this.tvRoadShow = (android.widget.TextView) bindings[4];
        this.tvSpeaker = (android.widget.TextView) bindings[3];
        this.tvStartTime = (android.widget.TextView) bindings[2];
        this.tvTheme = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses. Plain assignment replaces whatever
                // flags were pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a rebind requested during the pass
            // sets fresh bits. With no expressions to evaluate, this reset is all the pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentIntroduceBinding>inflate(inflater, com.evdevex.yinhejian.R.layout.fragment_introduce, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. bind then
        // checks the root tag.
        return bind(inflater.inflate(com.evdevex.yinhejian.R.layout.fragment_introduce, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentIntroduceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntroduceBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated fragment_introduce root carries this tag. Any other view throws,
        // and so does a second bind on the same root, because the constructor cleared its tag.
        if (!"layout/fragment_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIntroduceBinding(bindingComponent, view);
    }
}
