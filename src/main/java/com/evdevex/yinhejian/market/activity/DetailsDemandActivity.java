/*
 * Shows one market demand. The page at the passed url loads in a web view while the presenter is
 * asked for the structured detail of the passed id, which then drives the buttons. The bean starts
 * empty except for its id and is replaced when the detail arrives, so clicks before that use its
 * default values. The buttons exchange business cards, open a chat, open the dialer or send a
 * favourite action, and the menu's share item requests share data and shows a share sheet.
 */
package com.evdevex.yinhejian.market.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.CommentListBean;
import com.evdevex.yinhejian.bean.MarketListDetailsBean;
import com.evdevex.yinhejian.bean.ShareBean;
import com.evdevex.yinhejian.databinding.ActivityDetailsDemandBinding;
import com.evdevex.yinhejian.interaction.activity.AddNewFriendSendActivity;
import com.evdevex.yinhejian.interaction.activity.ChatActivity;
import com.evdevex.yinhejian.market.presenter.MarketListDetailsPresenter;
import com.evdevex.yinhejian.net.service.UcenterService;
import com.evdevex.yinhejian.presenter.ZanFavPresenter;

import org.jetbrains.annotations.NotNull;

/**
 * 需求详情
 */
public class DetailsDemandActivity extends BaseActivity<MarketListDetailsPresenter, MarketListDetailsPresenter.MarketListDetailView> implements View.OnClickListener, MarketListDetailsPresenter.MarketListDetailView {
    private ActivityDetailsDemandBinding binding;
    /**
     * Holds the detail that every button handler reads; onMarketListDetailSuccess replaces it.
     */
    private MarketListDetailsBean marketListDetailsBean = new MarketListDetailsBean();
    private String id = "";
    private String url = "";

    @Override
    public MarketListDetailsPresenter createPresenter() {
        return new MarketListDetailsPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are put by the market table's row click.
        url = getIntent().getStringExtra("url");//  -单条的url
        id = getIntent().getStringExtra("id");
        marketListDetailsBean.id = id;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_demand);
        binding.webViewWrapper.getWebView().loadUrl(url);

        binding.tvExchange.setOnClickListener(this);
        binding.tvSendMessage.setOnClickListener(this);
        binding.tvTel.setOnClickListener(this);
        binding.tvCollect.setOnClickListener(this);
        mPresenter.bazaarDetail(id, "");
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exchange://交换名片
                // iscard picks the action: -1 and 1 only show a toast, and 0 opens the send-card
                // screen for the publisher's uid. Other values do nothing.
                switch (marketListDetailsBean.iscard) {
                    case -1://不可交换名片

                        toast("不可交换名片！");
                        break;
                    case 0://发送名片
                        startActivity(AddNewFriendSendActivity.startGoIntent(this, marketListDetailsBean.uid, 2));
                        break;
                    case 1://已交换名片
                        toast("已交换名片！");
                        break;
                }
                break;
            case R.id.tv_send_message://发消息
                /*聊天跳转界面*/
                ChatActivity.startGo(this, marketListDetailsBean.uid,
                        marketListDetailsBean.icon,
                        marketListDetailsBean.realname);
                break;
            case R.id.tv_tel://打电话

                if (!TextUtils.isEmpty(marketListDetailsBean.mobile)) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call. Nothing happens when no mobile number is known.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + marketListDetailsBean.mobile));
                    startActivity(intent);
                }

                break;
            case R.id.tv_collect://收藏
                // Passes the held bean, the same one whose isfav onFavOrZanSuccess reads to update
                // the button.
                mPresenter.favOrZan(marketListDetailsBean, UcenterService.FavOrZanType.MARKET, UcenterService.FavOrZanAct.FAV, 0);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Requests share data for this id under the "market" kind; the share sheet itself is shown
        // from onShareSuccess.
        if (item.getItemId() == R.id.menu_share)
            mPresenter.Share(id, "market");
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMarketListDetailSuccess(MarketListDetailsBean marketListDetailsBean) {
        this.marketListDetailsBean = marketListDetailsBean;
       // Syncs the collect button's checked state and text with the loaded detail.
       onFavOrZanSuccess(this.marketListDetailsBean);
    }

    @Override
    public void onFavOrZanSuccess(@NotNull ZanFavPresenter.ICanZanAndFavBean iCanZanAndFavBean) {
        // Reads isfav from the held bean rather than the argument, and sets both the checked state
        // and the collected or collect text from it.
        binding.tvCollect.setChecked(marketListDetailsBean.isfav);
        if (marketListDetailsBean.isfav){
            binding.tvCollect.setText(getResources().getString(R.string.collected));
        }else
            binding.tvCollect.setText(getResources().getString(R.string.collect));
    }

    @Override
    public void onCommentSuccess(int index, CommentListBean data) {

    }

    @Override
    public void onDelcommentSuccess(BaseBean data) {

    }


    @Override
    public void onShareSuccess(ShareBean shareBean) {
        OnekeyShare oks = new OnekeyShare();
        // 隐藏 Facebook 平台
        oks.addHiddenPlatform(Facebook.NAME);

        // 将图片作为分享的那个图片放过去，不然分享的界面没有图片，没啥意思
        oks.setImageUrl(shareBean.src);
        oks.setTitleUrl(shareBean.url);
        oks.setText(shareBean.descr);
        // The title sent is the share title followed directly by the description, with no
        // separator.
        oks.setTitle(shareBean.title + shareBean.descr);
        oks.setUrl(shareBean.url);
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    public void onSaveSuccess(BaseBean data) {
        // Only a successful save shows the returned info message; a failed one shows nothing.
        if (data.isSuccess()) {
            toast(data.info);
        }
    }
}
