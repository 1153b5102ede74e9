/*
 * Binds the item_market_type layout to a MarketType.ListBean. Five text views show its time
 * string, real name, surname, organization title and the title of its nested tags object, all read
 * straight from the bean's fields. The image view, the recycler and the two plain views are only
 * exposed as fields for other code to fill. setItem sets dirty bit 1 and invalidateAll sets bit 2,
 * and each schedules a rebind. executeBindings then clears the flags under the lock and, if either
 * bit was set, copies the five values into their text views.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.MarketType;

public class ItemMarketTypeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View coverView;
    @NonNull
    public final ImageView ivMarketType;
    private long mDirtyFlags;
    @Nullable
    private MarketType.ListBean mItem;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerAgency;
    @NonNull
    public final TextView tvMarketTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameTag;
    @NonNull
    public final TextView tvOrganizationName;
    @NonNull
    public final TextView tvTypeTag;
    @NonNull
    public final View view;

    static {
        sIncludes = null;
        // Only the four views that no expression fills are listed here, in slots 6 to 9. The root
        // and the five text views (slots 0 to 5) are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_market_type, 6);
        sViewsWithIds.put(R.id.recycler_agency, 7);
        sViewsWithIds.put(R.id.cover_view, 8);
        sViewsWithIds.put(R.id.view, 9);
    }

    public ItemMarketTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 10 is the highest slot (9) plus one; a smaller count would leave the divider
        // view out of the array.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.coverView = (View) bindings[8];
        this.ivMarketType = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id, such as the recycler, carry no binding tag, so they are not
        // tag-cleared like the text views.
        this.recyclerAgency = (RecyclerView) bindings[7];
        this.tvMarketTime = (TextView) bindings[4];
        this.tvMarketTime.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvNameTag = (TextView) bindings[1];
        this.tvNameTag.setTag(null);
        this.tvOrganizationName = (TextView) bindings[3];
        this.tvOrganizationName.setTag(null);
        this.tvTypeTag = (TextView) bindings[5];
        this.tvTypeTag.setTag(null);
        this.view = (View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, which still falls under mask 3 in executeBindings and refreshes
            // every text view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false and leaves the current item unchanged.
        if (8 == variableId) {
            setItem((MarketType.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MarketType.ListBean Item) {
        // No equality check is made, so setting the same item again still forces a full refresh of
        // the five text views.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MarketType.ListBean getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        String tvTypeTagTagTitle = null;
        String realnameInDb = null;
        String surnameInDb = null;
        String ctimeStrInDb = null;
        String orgTitleInDb = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MarketType.ListBean item = this.mItem;
        // The nested tags object is read only when the item is non-null, and its title only when
        // it is non-null in turn. A missing tags object therefore yields a null type tag, while
        // the other four fields still show.
        MarketType.ListBean.TagsBean tagItemTags = null;
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                ctimeStrInDb = item.ctime_str;
                orgTitleInDb = item.org_title;
                tagItemTags = item.tags;
                surnameInDb = item.surname;
                realnameInDb = item.realname;
            }
            if (tagItemTags != null) {
                tvTypeTagTagTitle = tagItemTags.title;
            }
        }
        // For example, after setItem the flags are 1, and 1 & 3 is non-zero, so all five texts are
        // set. After invalidateAll the flags are 2 and the same happens. With a null item, every
        // text is set to null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvMarketTime, ctimeStrInDb);
            TextViewBindingAdapter.setText(this.tvName, realnameInDb);
            TextViewBindingAdapter.setText(this.tvNameTag, surnameInDb);
            TextViewBindingAdapter.setText(this.tvOrganizationName, orgTitleInDb);
            TextViewBindingAdapter.setText(this.tvTypeTag, tvTypeTagTagTitle);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMarketTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_market_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_market_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMarketTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag that
        // was found, which may be null.
        if ("layout/item_market_type_0".equals(view.getTag())) {
            return new ItemMarketTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
