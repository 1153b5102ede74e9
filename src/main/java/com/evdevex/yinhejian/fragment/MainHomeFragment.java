/*
 * Builds the home tab: market-type tabs, a banner pager, and lists of news, market items and
 * agencies, all filled from presenter callbacks. onViewCreated wires the views and then calls
 * MainHomePresenter.index and versionUpdate. onIndexSuccess binds the home data and asks for the
 * market list. That list arrives through onBazaarListSuccess, and a tab change requests it again.
 * Taps open detail, web or feature screens; several of them first pass through
 * CheckLoginActivity.checkLogin and act only when it reports success. onVersionUpdate compares the
 * server's version number with getVersion and may show an update dialog.
 */
package com.evdevex.yinhejian.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.IChangeMainMarket;
import com.evdevex.yinhejian.activity.WebViewActivity;
import com.evdevex.yinhejian.adapter.AutoAgencyPicAdapter;
import com.evdevex.yinhejian.adapter.MarketTypeAdapter;
import com.evdevex.yinhejian.base.Application;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.bean.HomeBean;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.bean.MessageEvent;
import com.evdevex.yinhejian.bean.QueryBean;
import com.evdevex.yinhejian.databinding.FragmentMainHomeBinding;
import com.evdevex.yinhejian.dialog.NoteAuthDialogUtils;
import com.evdevex.yinhejian.home.AdmissionAgencyActivity;
import com.evdevex.yinhejian.home.IndustryDataActivity;
import com.evdevex.yinhejian.home.NewsDetialActivity;
import com.evdevex.yinhejian.home.RealNameActivity;
import com.evdevex.yinhejian.home.YinHeInfoActivity;
import com.evdevex.yinhejian.home.adapter.HomeInfoAdapter;
import com.evdevex.yinhejian.home.fragment.ReleaseMarketFragment;
import com.evdevex.yinhejian.login.CheckLoginActivity;
import com.evdevex.yinhejian.market.activity.DetailsDemandActivity;
import com.evdevex.yinhejian.presenter.MainHomePresenter;
import com.evdevex.yinhejian.utils.UserAuthorityCacheUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class MainHomeFragment extends BaseFragment<MainHomePresenter, MainHomePresenter.MainHomeView>
        implements TabLayout.OnTabSelectedListener, View.OnClickListener, MainHomePresenter.MainHomeView {

    /**
     * The binding outlives the view because onCreateView reuses it. onViewCreated can therefore
     * run again on views that already hold tabs, listeners and decorations.
     */
    private FragmentMainHomeBinding binding;
    private List<Fragment> fragmentList;
    private AutoAgencyPicAdapter autoAgencyPicAdapter;
    private HomeInfoAdapter homeInfoAdapter;
    private MarketTypeAdapter marketTypeAdapter;

    @Override
    public MainHomePresenter createPresenter() {
        return new MainHomePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated only once, so after a view rebuild the same root view and child
        // views are returned.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tabMarketType.setTabMode(TabLayout.MODE_FIXED);
        // The retained binding may still carry this listener and the old tabs. Removing both first
        // keeps the tabs from doubling and the listener from being registered twice.
        binding.tabMarketType.removeOnTabSelectedListener(this);
        binding.tabMarketType.removeAllTabs();
        // The listener is attached before any tab is added. TabLayout selects the first tab added
        // to an empty layout, so the loop below fires onTabSelected for position 0 and requests
        // the "fund" list.
        binding.tabMarketType.addOnTabSelectedListener(this);

        String[] arrayName = getResources().getStringArray(R.array.type_name);
        for (String str : arrayName) {
            binding.tabMarketType.addTab(binding.tabMarketType.newTab().setText(str).setTag(str));
        }

        // The count check stops repeated onViewCreated calls on the retained RecyclerView from
        // stacking spacing decorations.
        if (binding.recyclerBanner.getItemDecorationCount() == 0) {
            binding.recyclerBanner.addItemDecoration(new SpacingItemDecoration(getContext(), 1, 0));
        }
        // A new adapter is created on every view setup. The field is replaced, so later presenter
        // callbacks fill the adapter that is currently attached.
        binding.recyclerBanner.setAdapter(autoAgencyPicAdapter = new AutoAgencyPicAdapter(requireActivity()));

        binding.recyclerHomeNews.setAdapter(homeInfoAdapter = new HomeInfoAdapter(getContext()));

        if (binding.recyclerMarketType.getItemDecorationCount() == 0) {
            binding.recyclerMarketType.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10));
        }
        binding.recyclerMarketType.setAdapter(marketTypeAdapter = new MarketTypeAdapter(getContext()));

        binding.tvAttendance.setOnClickListener(this);
        binding.tvRelease.setOnClickListener(this);
        binding.tvIndustryData.setOnClickListener(this);
        binding.tvYinheInfo.setOnClickListener(this);
        binding.rlMoreInfo.setOnClickListener(this);
        binding.rlMoreMarket.setOnClickListener(this);
        binding.llAdmissionAgency.setOnClickListener(this);
        binding.llRealName.setOnClickListener(this);
        binding.marketMore.setOnClickListener(this);

        // Results come back asynchronously through onIndexSuccess and onVersionUpdate.
        mPresenter.index();
        mPresenter.versionUpdate();

        // Opens the news detail screen and passes the tapped item's id under the "id" extra.
        homeInfoAdapter.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent(getContext(), NewsDetialActivity.class);
            intent.putExtra("id", bean.id);
            getContext().startActivity(intent);
        });


        binding.bannerViewPager.setOnBannerItemClickListener(banner -> {
            // A banner with an empty click URL does nothing. Otherwise the URL goes to
            // WebViewActivity as the intent data.
            if (!TextUtils.isEmpty(banner.clickUrl())) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.setData(Uri.parse(banner.clickUrl()));
                getContext().startActivity(intent);
            }
        });

        /**
         * 市场项目items 列表
         */
        marketTypeAdapter.setOnItemClickListener((position, bean) -> {
            //需要登录
            CheckLoginActivity.checkLogin(requireContext(), result -> {
                // The target screen opens only when the login check reports true; a false result
                // does nothing.
                if (result) {
                    //登录成功
                    Intent intent = new Intent(getContext(), DetailsDemandActivity.class);
                    intent.putExtra("id", bean.id);
                    intent.putExtra("url", bean.url);
                    startActivity(intent);
                }
            });
        });

        autoAgencyPicAdapter.setOnItemClickListener((position, bean) -> {
            // An agency without a URL is not clickable; any other agency opens its URL in
            // WebViewActivity.
            if (!TextUtils.isEmpty(bean.url)) {
                //打开外链页面
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.setData(Uri.parse(bean.url));
                getContext().startActivity(intent);
            }
        });

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 requests "fund", and any other position requests the combined "money,invest".
        // For example, selecting tab 1 sends "money,invest". onIndexSuccess uses the same mapping.
        if (tab.getPosition() == 0) {
            //报价
            mPresenter.bazaarlist("fund");
        } else {
            //融资投资
            mPresenter.bazaarlist("money,invest");
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View view) {
        // Admission, real-name and info screens open directly. Attendance and industry data need a
        // login first, and release needs VIP status.
        switch (view.getId()) {
            case R.id.ll_admission_agency://入驻机构
                startActivity(new Intent(getContext(), AdmissionAgencyActivity.class));
                break;
            case R.id.ll_real_name://实名认证
                startActivity(new Intent(getContext(), RealNameActivity.class));
                break;
            case R.id.market_more:
                FragmentActivity activity = getActivity();
                // Acts only when the host activity implements IChangeMainMarket, passing it 1; any
                // other host ignores the tap.
                if (activity instanceof IChangeMainMarket) {
                    (((IChangeMainMarket) activity)).onNeedChange(1);
                }
                break;
            case R.id.rl_more_info:
            case R.id.tv_yinhe_info:
                //行业信息
                startActivity(new Intent(getContext(), YinHeInfoActivity.class));
                break;
            case R.id.rl_more_market:
                // Posts MessageEvent(0) on the default EventBus. Any navigation is left to
                // whichever subscriber handles it.
                EventBus.getDefault().post(new MessageEvent(0));
                break;
            case R.id.tv_attendance:
                //签到
                CheckLoginActivity.checkLogin(requireContext(), result -> {
                    if (result) {
                        //观察用户信息是否拿到
                        LoginLiveData.get().observe(this, loginInfo -> {
                            if (loginInfo == null) {
                                return;
                            }
                            // Dropping the observers after the first non-null value makes the sign
                            // page open once, not again on every later login-info update.
                            LoginLiveData.get().removeObservers(this);

                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            // The sign page URI adds a "sign" path segment and the query
                            // parameters isapp=1, uid and token, all taken from the login info.
                            intent.setData(Uri.parse("https://m.app.example/web/")
                                    .buildUpon()
                                    .appendPath("sign")
                                    .appendQueryParameter("isapp", "" + 1)
                                    .appendQueryParameter("uid", loginInfo.uid + "")
                                    .appendQueryParameter("token", loginInfo.token)
                                    .build());
                            startActivity(intent);

                        });
                    }
                });
                break;
            case R.id.tv_release:
                //发布项目

                if (!UserAuthorityCacheUtils.isVip()) {
                    // Non-VIP users see the note dialog and processing stops here. The return ends
                    // onClick just as break would.
                    NoteAuthDialogUtils.showNote(requireActivity());
                    return;
                }

                //发布项目
                new ReleaseMarketFragment().show(getChildFragmentManager(), "release");
                break;
            case R.id.tv_industry_data:
                //行业数据
                CheckLoginActivity.checkLogin(requireContext(), result -> {
                    if (result) {
                        Intent intent = new Intent(getContext(), IndustryDataActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onIndexSuccess(HomeBean homeBean) {
        if (homeBean != null) {
            // A null result is ignored and the previous content stays on screen.
            binding.setData(homeBean);
            //资讯列表
            homeInfoAdapter.setData(homeBean.newX);
            //广告滚动
            binding.bannerViewPager.setBannerList(homeBean.adverts);
            //列表信息
            mPresenter.bazaarlist(binding.tabMarketType.getSelectedTabPosition() == 0 ? "fund" : "money,invest");
            //在线机构
            autoAgencyPicAdapter.setData(homeBean.org);
        }
    }


    @Override
    public void onBazaarListSuccess(MarketType bean) {
        // A null result or a null list leaves the items already shown unchanged.
        if (bean != null && bean.list != null) {
            marketTypeAdapter.setData(bean.list);
        }

    }

    @Override
    public void onVersionUpdate(QueryBean bean) {
        int serverVersion = bean.number;
        // Any mismatch shows the dialog, whether the server number is higher or lower. A local
        // code of 12 prompts for a server number of 13 or 11. getVersion returns 0 when the lookup
        // fails.
        if (getVersion(getContext()) != serverVersion) {
            // One listener serves both buttons: it always dismisses the dialog first, and only the
            // positive button opens bean.url with ACTION_VIEW.
            DialogInterface.OnClickListener onClickListener = (dialogInterface, which) -> {
                dialogInterface.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)));
                    if (!bean.isUpdateForce()) {
                        Application.application.finishAllActivity();
                    }
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                    .setMessage("下载最新版本")
                    .setPositiveButton("确定更新", onClickListener);

            if (bean.isUpdateForce()) {
                builder.setNegativeButton("放弃", onClickListener);
            }

            AlertDialog dialog = builder.show();
            if (!bean.isUpdateForce()) {
                dialog.setCancelable(false);
            }
        }

    }

    /**
     * Reads the versionCode of the app's own package, falling back to 0 if the package lookup
     * throws NameNotFoundException.
     */
    public static int getVersion(Context context) {
        // 获取packagemanager的实例
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            // getPackageName()是当前应用的包名
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
