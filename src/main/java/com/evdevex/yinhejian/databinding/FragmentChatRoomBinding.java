/*
 * Wraps the inflated chat-room layout and exposes its nine id-tagged views as typed public fields;
 * the layout binds no variables or expressions. Every inflate and bind path ends in the
 * constructor. The constructor finds all views in one mapBindings pass, replaces the root's layout
 * tag with this binding and schedules a rebind. The dirty flag is the only mutable state, and it
 * is guarded by the instance lock. executeBindings clears that flag and has no views to update, so
 * a rebind only marks the binding as clean.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.chatlibrary.ui.ChatInput;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentChatRoomBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ChatInput inputPanel;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final LinearLayout llTitleTop;
    @NonNull
    public final MyLoadingLayoutView myloadingView;
    @NonNull
    public final RelativeLayout rlVoiceSending;
    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs; any non-zero value means a rebind is due.
     */
    private long mDirtyFlags = -1;

    static {
        // The layout has no include tags, so mapBindings works from the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put gives an id its slot in the array built by mapBindings, with slot 0 kept for
        // the root; nine ids fill slots 1 to 9, which is why the constructor asks for an array of
        // length 10.
        sViewsWithIds.put(R.id.ll_title_top, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.input_panel, 3);
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.myloading_view, 5);
        sViewsWithIds.put(R.id.rv_message, 6);
        sViewsWithIds.put(R.id.rl_voice_sending, 7);
        sViewsWithIds.put(R.id.iv_record, 8);
        sViewsWithIds.put(R.id.tv_record, 9);
    }

    public FragmentChatRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no local fields.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once, putting the tagged root at index 0 and each view
        // whose id is listed in sViewsWithIds at its slot, so bindings[3] is the R.id.input_panel
        // view; if the layout's view type does not match a field, the cast throws
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        inputPanel = (ChatInput) bindings[3];
        ivClose = (ImageView) bindings[2];
        ivRecord = (ImageView) bindings[8];
        llTitleTop = (LinearLayout) bindings[1];
        mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag that bind checked; setRootTag then stores this binding on the root
        // so DataBindingUtil.getBinding can look it up later.
        mboundView0.setTag(null);
        myloadingView = (MyLoadingLayoutView) bindings[5];
        rlVoiceSending = (RelativeLayout) bindings[7];
        rvMessage = (RecyclerView) bindings[6];
        srlLayout = (SmartRefreshLayout) bindings[4];
        tvRecord = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only dirty bit this binding uses; requestRebind schedules executeBindings
            // for later instead of running it at once.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id is answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so that an invalidateAll from another
            // thread is not lost; nothing else follows because no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentChatRoomBinding>inflate(inflater, com.evdevex.yinhejian.R.layout.fragment_chat_room, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container, and sends the view through bind's tag check.
        return bind(inflater.inflate(com.evdevex.yinhejian.R.layout.fragment_chat_room, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChatRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag ends in "_0" for the default layout configuration; a view from another layout,
        // or one with a null tag, fails here and the message shows the tag it found.
        if (!"layout/fragment_chat_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChatRoomBinding(bindingComponent, view);
    }
}
