/*
 * Wraps an inflated fragment_main_show layout. The constructor pulls seven views, the root plus
 * six views with ids, into fields from one mapBindings pass, and callers then use those fields
 * directly. Every inflate and bind factory reaches the constructor only after bind checks the
 * root's layout tag. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear bit 0x1 without touching any view.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdevex.yinhejian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMainShowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 through 6 to these ids; slot 0 is the root, found by its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_wrapper_layout, 1);
        sViewsWithIds.put(R.id.search_keyword_edit, 2);
        sViewsWithIds.put(R.id.iv_show_menu, 3);
        sViewsWithIds.put(R.id.tab_show, 4);
        sViewsWithIds.put(R.id.srl_layout, 5);
        sViewsWithIds.put(R.id.rv_speech, 6);
    }

    private long mDirtyFlags;
    @NonNull
    public final LinearLayout headWrapperLayout;
    @NonNull
    public final ImageView ivShowMenu;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvSpeech;
    @NonNull
    public final EditText searchKeywordEdit;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @NonNull
    public final TabLayout tabShow;

    public FragmentMainShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll at the end narrows this to 0x1.
        this.mDirtyFlags = -1L;
        // The 7 slots are the root plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.headWrapperLayout = (LinearLayout) bindings[1];
        this.ivShowMenu = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been mapped.
        this.rootLayout.setTag((Object) null);
        this.rvSpeech = (RecyclerView) bindings[6];
        this.searchKeywordEdit = (EditText) bindings[2];
        this.srlLayout = (SmartRefreshLayout) bindings[5];
        this.tabShow = (TabLayout) bindings[4];
        // Stores this binding on root so the runtime can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, since no variables exist.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the next executeBindings resets the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; the result is the same for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags makes hasPendingBindings return false. There are no views to update.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0;
        }
    }

    @NonNull
    public static FragmentMainShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_main_show through DataBindingUtil, honouring root and
        // attachToRoot.
        return (FragmentMainShowBinding) DataBindingUtil.
                inflate(inflater, R.layout.fragment_main_show, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.fragment_main_show, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentMainShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than layout/fragment_main_show_0, including null, throws
        // RuntimeException.
        if (!"layout/fragment_main_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainShowBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
