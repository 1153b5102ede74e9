/*
 * Binds the fragment_main_interaction layout to fields, with no data expressions. The inflate and
 * bind factories lead to the constructor, which maps 15 slots once. It caches the root
 * LinearLayout and fourteen child views, among them the search field, refresh layout, loading
 * view, list and unread badge. The layout declares no variables, so the dirty-flag methods only
 * move a single bit from set to cleared.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdevex.yinhejian.R;

public class FragmentMainInteractionBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. sViewsWithIds gives every child view its slot by id, from 1 to 14; slot 0
        // is left for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_wrapper_layout, 1);
        sViewsWithIds.put(R.id.iv_address_book, 2);
        sViewsWithIds.put(R.id.iv_add_new_friend, 3);
        sViewsWithIds.put(R.id.srl_refresh_layout, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
        sViewsWithIds.put(R.id.rl_new_friend, 6);
        sViewsWithIds.put(R.id.fl_new_friend, 7);
        sViewsWithIds.put(R.id.tv_message_unread, 8);
        sViewsWithIds.put(R.id.tv_new_people, 9);
        sViewsWithIds.put(R.id.rl_nearby_people, 10);
        sViewsWithIds.put(R.id.fl_nearby, 11);
        sViewsWithIds.put(R.id.tv_new_nearby, 12);
        sViewsWithIds.put(R.id.myloading_view, 13);
        sViewsWithIds.put(R.id.recycler_interaction, 14);
    }
    // views
    @NonNull
    public final com.evdevex.yinhejian.widget.CleanableEditText edtSearch;
    @NonNull
    public final android.widget.FrameLayout flNearby;
    @NonNull
    public final android.widget.FrameLayout flNewFriend;
    @NonNull
    public final android.widget.RelativeLayout headWrapperLayout;
    @NonNull
    public final android.widget.ImageView ivAddNewFriend;
    @NonNull
    public final android.widget.ImageView ivAddressBook;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.evdevex.yinhejian.widget.MyLoadingLayoutView myloadingView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerInteraction;
    @NonNull
    public final android.widget.RelativeLayout rlNearbyPeople;
    @NonNull
    public final android.widget.RelativeLayout rlNewFriend;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefreshLayout;
    @NonNull
    public final com.flyco.tablayout.widget.MsgView tvMessageUnread;
    @NonNull
    public final android.widget.TextView tvNewNearby;
    @NonNull
    public final android.widget.TextView tvNewPeople;

    public FragmentMainInteractionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is the highest slot, 14, plus one. A view whose slot here disagrees with the static
        // map would be cast from the wrong array entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.edtSearch = (com.evdevex.yinhejian.widget.CleanableEditText) bindings[5];
        this.flNearby = (android.widget.FrameLayout) bindings[11];
        this.flNewFriend = (android.widget.FrameLayout) bindings[7];
        this.headWrapperLayout = (android.widget.RelativeLayout) bindings[1];
        this.ivAddNewFriend = (android.widget.ImageView) bindings[3];
        this.ivAddressBook = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root had a layout tag to clear. The fourteen children were located by id, so
        // their tags are left untouched.
        this.rootLayout.setTag(null);
        this.myloadingView = (com.evdevex.yinhejian.widget.MyLoadingLayoutView) bindings[13];
        this.recyclerInteraction = (android.support.v7.widget.RecyclerView) bindings[14];
        this.rlNearbyPeople = (android.widget.RelativeLayout) bindings[10];
        this.rlNewFriend = (android.widget.RelativeLayout) bindings[6];
        this.srlRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.tvMessageUnread = (com.flyco.tablayout.widget.MsgView) bindings[8];
        this.tvNewNearby = (android.widget.TextView) bindings[12];
        this.tvNewPeople = (android.widget.TextView) bindings[9];
        // setRootTag attaches this binding to the root so it can be found from the view later.
        // invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit this binding uses. Assignment, not OR, since there is no other
                // bit to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the value is ignored, but every id is still
        // answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only takes and zeroes the flags under the lock; there are no expressions to
        // apply to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentMainInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMainInteractionBinding>inflate(inflater, com.evdevex.yinhejian.R.layout.fragment_main_interaction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the root is created detached and without container
        // layout params before bind checks its tag.
        return bind(inflater.inflate(com.evdevex.yinhejian.R.layout.fragment_main_interaction, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainInteractionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainInteractionBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not an untouched fragment_main_interaction root, including one
        // already bound, because the constructor clears this tag.
        if (!"layout/fragment_main_interaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainInteractionBinding(bindingComponent, view);
    }
}
