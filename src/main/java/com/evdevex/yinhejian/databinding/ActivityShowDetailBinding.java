/*
 * Binds the activity_show_detail layout, whose ConstraintLayout clView1 contains an included
 * show_common_layout that gets its own ShowCommonLayoutBinding, llShowCommon. The constructor maps
 * 13 slots, registers llShowCommon as a contained binding, and requests a first rebind. This
 * binding and the included one move together: invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each pass on to llShowCommon. When the included binding reports a change
 * to any property, onFieldChange sets bit 0x1 and the rebind reaches the child.
 */
package com.evdevex.yinhejian.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.yinhejian.R;

public class ActivityShowDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Says that the view in slot 1 (clView1) holds one include, show_common_layout, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"show_common_layout"},
            new int[] {2},
            new int[] {R.layout.show_common_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 3 because slots 0 to 2 hold the root, clView1 and the included binding.
        sViewsWithIds.put(R.id.iv_video, 3);
        sViewsWithIds.put(R.id.iv_video_status, 4);
        sViewsWithIds.put(R.id.ll_show_head, 5);
        sViewsWithIds.put(R.id.iv_return, 6);
        sViewsWithIds.put(R.id.recycler_show_name, 7);
        sViewsWithIds.put(R.id.sl_tab, 8);
        sViewsWithIds.put(R.id.fl_show_detail, 9);
        sViewsWithIds.put(R.id.rl_view, 10);
        sViewsWithIds.put(R.id.tv_interaction, 11);
        sViewsWithIds.put(R.id.tv_join, 12);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clView1;
    @NonNull
    public final android.widget.FrameLayout flShowDetail;
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.ImageView ivVideoStatus;
    @Nullable
    public final com.evdevex.yinhejian.databinding.ShowCommonLayoutBinding llShowCommon;
    @NonNull
    public final android.widget.LinearLayout llShowHead;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerShowName;
    @NonNull
    public final android.widget.RelativeLayout rlView;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout slTab;
    @NonNull
    public final android.widget.TextView tvInteraction;
    @NonNull
    public final android.widget.TextView tvJoin;


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llShowCommon, the single observed field counted by the 1 passed to
        // super.
        switch (localFieldId) {
            case 0 :
                return onChangeLlShowCommon((com.evdevex.yinhejian.databinding.ShowCommonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlShowCommon(com.evdevex.yinhejian.databinding.ShowCommonLayoutBinding LlShowCommon, int fieldId) {
        // Field id 0 means any property of the included binding changed; it marks bit 0x1 and
        // returns true so a rebind is scheduled, while other ids return false.
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so its observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.llShowCommon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * All bits start set; the flag mapping gives bit 0x1 to llShowCommon and bit 0x2 to
     * invalidate-all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityShowDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.clView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        // clView1 carries a tag because it holds the include; the tag is cleared once mapping is
        // done, as for the root below.
        this.clView1.setTag(null);
        this.flShowDetail = (android.widget.FrameLayout) bindings[9];
        this.ivReturn = (android.widget.ImageView) bindings[6];
        this.ivVideo = (android.widget.ImageView) bindings[3];
        this.ivVideoStatus = (android.widget.ImageView) bindings[4];
        this.llShowCommon = (com.evdevex.yinhejian.databinding.ShowCommonLayoutBinding) bindings[2];
        // Registers llShowCommon as a child binding so its changes come back through onFieldChange
        // as local field 0.
        setContainedBinding(this.llShowCommon);
        this.llShowHead = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerShowName = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rlView = (android.widget.RelativeLayout) bindings[10];
        this.slTab = (com.flyco.tablayout.CommonTabLayout) bindings[8];
        this.tvInteraction = (android.widget.TextView) bindings[11];
        this.tvJoin = (android.widget.TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, then invalidates the child, so both
                // bindings run their next pass in full.
                mDirtyFlags = 0x2L;
        }
        llShowCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // also waits for the child.
        if (llShowCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock before the child runs, so a change the
            // child reports during its pass sets them again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own; the pass only carries on into the included
        // binding.
        executeBindingsOn(llShowCommon);
    }

    @NonNull
    public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShowDetailBinding)DataBindingUtil.<ActivityShowDetailBinding>inflate(inflater, R.layout.activity_show_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_show_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShowDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_show_detail_0" is accepted; any other tag, or none,
        // throws before the constructor runs.
        if (!"layout/activity_show_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): llShowCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
