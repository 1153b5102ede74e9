/*
 * Binds the fragment_main_home layout and copies five summary strings from a HomeBean into its
 * TextViews. The constructor maps 23 view slots and requests a first rebind. setData, or
 * setVariable with id 3, stores the bean, marks bit 0x1 and requests another rebind.
 * executeBindings then takes the flags, calls the bean's five string getters and writes the
 * results to the counter views; when no bean is set, the views get null text. Bit 0x2 stands for
 * invalidateAll, so either a new bean or a full invalidation refreshes all five texts.
 */
package com.evdevex.yinhejian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.HomeBean;

public class FragmentMainHomeBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are absent from this map. Those five TextViews carry expressions and are
        // located through their binding tags, while each view listed here is found by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_view_pager, 6);
        sViewsWithIds.put(R.id.tv_attendance, 7);
        sViewsWithIds.put(R.id.tv_release, 8);
        sViewsWithIds.put(R.id.tv_yinhe_info, 9);
        sViewsWithIds.put(R.id.tv_industry_data, 10);
        sViewsWithIds.put(R.id.recycler_home_news, 11);
        sViewsWithIds.put(R.id.rl_more_info, 12);
        sViewsWithIds.put(R.id.iv_clip_bg, 13);
        sViewsWithIds.put(R.id.tab_market_type, 14);
        sViewsWithIds.put(R.id.rl_more_market, 15);
        sViewsWithIds.put(R.id.iv_clip, 16);
        sViewsWithIds.put(R.id.fl_market_type, 17);
        sViewsWithIds.put(R.id.recycler_market_type, 18);
        sViewsWithIds.put(R.id.market_more, 19);
        sViewsWithIds.put(R.id.recycler_banner, 20);
        sViewsWithIds.put(R.id.ll_admission_agency, 21);
        sViewsWithIds.put(R.id.ll_real_name, 22);
    }
    // views
    @NonNull
    public final com.evdevex.library.widget.BannerViewPager bannerViewPager;
    @NonNull
    public final android.widget.FrameLayout flMarketType;
    @NonNull
    public final android.widget.ImageView ivClip;
    @NonNull
    public final android.widget.ImageView ivClipBg;
    @NonNull
    public final android.widget.LinearLayout llAdmissionAgency;
    @NonNull
    public final android.widget.LinearLayout llRealName;
    @NonNull
    public final android.widget.TextView marketMore;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.TextView tvTotalPrice;
    @NonNull
    private final android.widget.TextView tvTotalOrg;
    @NonNull
    private final android.widget.TextView tvTotalAuth;
    @NonNull
    private final android.widget.TextView tvTotalNum;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerBanner;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerHomeNews;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerMarketType;
    @NonNull
    public final android.widget.RelativeLayout rlMoreInfo;
    @NonNull
    public final android.support.constraint.ConstraintLayout rlMoreMarket;
    @NonNull
    public final android.support.design.widget.TabLayout tabMarketType;
    @NonNull
    public final android.widget.TextView tvAttendance;
    @NonNull
    public final android.widget.TextView tvCumulative;
    @NonNull
    public final android.widget.TextView tvIndustryData;
    @NonNull
    public final android.widget.TextView tvRelease;
    @NonNull
    public final android.widget.TextView tvYinheInfo;
    @Nullable
    private HomeBean mData;

    public FragmentMainHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is one more than the highest slot, 22. Slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bannerViewPager = (com.evdevex.library.widget.BannerViewPager) bindings[6];
        this.flMarketType = (android.widget.FrameLayout) bindings[17];
        this.ivClip = (android.widget.ImageView) bindings[16];
        this.ivClipBg = (android.widget.ImageView) bindings[13];
        this.llAdmissionAgency = (android.widget.LinearLayout) bindings[21];
        this.llRealName = (android.widget.LinearLayout) bindings[22];
        this.marketMore = (android.widget.TextView) bindings[19];
        this.coordinatorRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Each view reached through a binding tag has that tag cleared once it is cached. Views
        // found only by id keep their tags.
        this.coordinatorRoot.setTag(null);
        this.tvTotalPrice = (android.widget.TextView) bindings[2];
        this.tvTotalPrice.setTag(null);
        this.tvTotalOrg = (android.widget.TextView) bindings[3];
        this.tvTotalOrg.setTag(null);
        this.tvTotalAuth = (android.widget.TextView) bindings[4];
        this.tvTotalAuth.setTag(null);
        this.tvTotalNum = (android.widget.TextView) bindings[5];
        this.tvTotalNum.setTag(null);
        this.recyclerBanner = (android.support.v7.widget.RecyclerView) bindings[20];
        this.recyclerHomeNews = (android.support.v7.widget.RecyclerView) bindings[11];
        this.recyclerMarketType = (android.support.v7.widget.RecyclerView) bindings[18];
        this.rlMoreInfo = (android.widget.RelativeLayout) bindings[12];
        this.rlMoreMarket = (android.support.constraint.ConstraintLayout) bindings[15];
        this.tabMarketType = (android.support.design.widget.TabLayout) bindings[14];
        this.tvAttendance = (android.widget.TextView) bindings[7];
        // Slot 1 receives totalbrowseStr in executeBindings, whatever its field name suggests.
        this.tvCumulative = (android.widget.TextView) bindings[1];
        this.tvCumulative.setTag(null);
        this.tvIndustryData = (android.widget.TextView) bindings[10];
        this.tvRelease = (android.widget.TextView) bindings[8];
        this.tvYinheInfo = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, so the five texts are written even before setData
        // is called, as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate all. Bit 0x1 stays reserved for the data variable, so
                // setData can mark only its own change.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 3 is the id setData also passes to notifyPropertyChanged. A non-HomeBean value here
        // fails the cast, null clears the bean, and any other id returns false without storing
        // anything.
        if (3 == variableId) {
            setData((HomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable HomeBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit. For example, flags 0x2 become 0x3, and one
            // executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding for id 3, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public HomeBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A setData that arrives during this pass sets 0x1
            // again and causes another pass, so the change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTotalorgStr = null;
        String dataTotalpriceStr = null;
        String dataTotalnumStr = null;
        // Read once into a local, so all five getters below are called on the same bean even if
        // setData replaces mData during the pass.
        com.evdevex.yinhejian.bean.HomeBean data = mData;
        String dataTotalauthStr = null;
        String dataTotalbrowseStr = null;

        // 0x3 matches either a new bean (0x1) or invalidateAll (0x2). With a null bean all five
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.totalorgStr()
                    dataTotalorgStr = data.totalorgStr();
                    // read data.totalpriceStr()
                    dataTotalpriceStr = data.totalpriceStr();
                    // read data.totalnumStr()
                    dataTotalnumStr = data.totalnumStr();
                    // read data.totalauthStr()
                    dataTotalauthStr = data.totalauthStr();
                    // read data.totalbrowseStr()
                    dataTotalbrowseStr = data.totalbrowseStr();
                }
        }
        // Uses the same mask as the read step, so texts are written only when they were
        // recomputed. For example, flags 0x1 after setData write all five texts, and flags 0 write
        // none.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, dataTotalpriceStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalOrg, dataTotalorgStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAuth, dataTotalauthStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalNum, dataTotalnumStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCumulative, dataTotalbrowseStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMainHomeBinding>inflate(inflater, com.evdevex.yinhejian.R.layout.fragment_main_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout params, and bind checks
        // its tag.
        return bind(inflater.inflate(com.evdevex.yinhejian.R.layout.fragment_main_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a newly inflated fragment_main_home root has this tag. The constructor clears it,
        // so a second bind on the same view throws as well.
        if (!"layout/fragment_main_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainHomeBinding(bindingComponent, view);
    }
}
