/*
 * Holds direct references to the views of the item_ranking_interaction layout, a CircleImageView
 * and four TextViews, so callers fill them by hand; no data variable is bound. The static inflate
 * overloads either inflate through DataBindingUtil or inflate the layout unattached and hand it to
 * bind, which checks the root's tag before calling the constructor. The constructor resolves the
 * views by slot index from sViewsWithIds and schedules one pass, which only clears the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ItemRankingInteractionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the root, so slots
        // 1 to 5 line up with the casts in the constructor.
        sViewsWithIds.put(R.id.num, 1);
        sViewsWithIds.put(R.id.iv_message_head, 2);
        sViewsWithIds.put(R.id.tv_message_name, 3);
        sViewsWithIds.put(R.id.tv_message_content, 4);
        sViewsWithIds.put(R.id.tv_message_time, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView num;
    @NonNull
    public final CircleImageView ivMessageHead;
    @NonNull
    public final TextView tvMessageName;
    @NonNull
    public final TextView tvMessageContent;
    @NonNull
    public final TextView tvMessageTime;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRankingInteractionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count: the root plus the five ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag has already been checked by bind and is cleared here, so a second
        // static bind on the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.num = (TextView) bindings[1];
        this.ivMessageHead = (CircleImageView) bindings[2];
        this.tvMessageName = (TextView) bindings[3];
        this.tvMessageContent = (TextView) bindings[4];
        this.tvMessageTime = (TextView) bindings[5];
        setRootTag(root);
        // Schedules a first pass even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because this single bit already means everything is dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts; the field starts at -1L, so this also reports true before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There are no variables, so every id is rejected with false.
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
        synchronized(this) {
            // Reading and clearing under the lock lets a flag set later by another thread trigger
            // a fresh pass; nothing else follows because no view is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRankingInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRankingInteractionBinding>inflate(inflater, R.layout.item_ranking_interaction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRankingInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then routes through bind so the tag
        // check still runs.
        return bind(inflater.inflate(R.layout.item_ranking_interaction, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRankingInteractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingInteractionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was already cleared by an earlier
        // binding, throws instead of being cast.
        if (!"layout/item_ranking_interaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRankingInteractionBinding(bindingComponent, view);
    }
}
