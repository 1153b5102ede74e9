/*
 * Exposes the views of the activity_details_demand layout as typed fields through the Android data
 * binding library: a WebViewWrapperView, a CheckBox and three TextViews under a LinearLayout root.
 * Callers reach an instance only through the inflate and bind factories, which both hand the root
 * view to the constructor; it maps the tree once and casts each slot to its view type. The layout
 * binds no variables or observables, so the dirty flag only records whether a rebind is pending.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.widget.WebViewWrapperView;

public class ActivityDetailsDemandBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers 1 to 5 set here are the array indexes the constructor reads, with slot 0
     * kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_wrapper, 1);
        sViewsWithIds.put(R.id.tv_collect, 2);
        sViewsWithIds.put(R.id.tv_exchange, 3);
        sViewsWithIds.put(R.id.tv_send_message, 4);
        sViewsWithIds.put(R.id.tv_tel, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebViewWrapperView webViewWrapper;
    @NonNull
    public final CheckBox tvCollect;
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final TextView tvSendMessage;
    @NonNull
    public final TextView tvTel;
    // variables
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDetailsDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is five ID-mapped views plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webViewWrapper = (WebViewWrapperView) bindings[1];
        // The cast must match the view type in the layout; a view of another type at tv_collect
        // would throw ClassCastException at construction.
        this.tvCollect = (CheckBox) bindings[2];
        this.tvExchange = (TextView) bindings[3];
        this.tvSendMessage = (TextView) bindings[4];
        this.tvTel = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass here; hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDetailsDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailsDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root, attaching only when attachToRoot is true, and builds the binding
        // through DataBindingUtil.
        return DataBindingUtil.<ActivityDetailsDemandBinding>inflate(inflater, R.layout.activity_details_demand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetailsDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailsDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_details_demand, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDetailsDemandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailsDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root already bound has had this tag cleared by the constructor, so binding it twice
        // throws here as well.
        if (!"layout/activity_details_demand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailsDemandBinding(bindingComponent, view);
    }
}
