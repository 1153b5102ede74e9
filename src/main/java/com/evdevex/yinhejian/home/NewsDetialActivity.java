/*
 * Shows one news article in a web view with like, favourite, share and an advert, plus a paged
 * comment list with reply and delete. onCreate reads the article id from the intent and asks the
 * presenter for the article and for page 1 of its comments. onDataSuccess stores the result in
 * newsDetailsBean, which the click handlers then read for the comment switch, the adverts and the
 * like state. The page, subId and type fields carry state from a user action to the presenter
 * callback that answers it: page drives refresh and load more, subId picks the comment being
 * replied to, and type tells onFavOrZanSuccess which views to redraw. While paused the screen
 * holds transient audio focus, and it gives that focus back on resume or destroy.
 */
package com.evdevex.yinhejian.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.WebViewActivity;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.CommentListBean;
import com.evdevex.yinhejian.bean.NewsDetailsBean;
import com.evdevex.yinhejian.bean.ShareBean;
import com.evdevex.yinhejian.databinding.ActivityDetialInfoBinding;
import com.evdevex.yinhejian.dialog.CommentReplyDialog;
import com.evdevex.yinhejian.home.adapter.CommentAdapter;
import com.evdevex.yinhejian.net.service.UcenterService;
import com.evdevex.yinhejian.presenter.NewsDetailsPresenter;
import com.evdevex.yinhejian.presenter.ZanFavPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.jetbrains.annotations.NotNull;

public class NewsDetialActivity extends BaseActivity<NewsDetailsPresenter, NewsDetailsPresenter.NewsDetailsView>
        implements View.OnClickListener, NewsDetailsPresenter.NewsDetailsView, OnRefreshLoadmoreListener {

    private ActivityDetialInfoBinding binding;
    /**
     * Article id from the launching intent; every request this screen makes sends it.
     */
    private String id = "";
    /**
     * "0" means a new top-level comment; any other value is the id of the comment being replied
     * to.
     */
    private String subId = "0";
    /**
     * Last comment page requested; 0 means none yet, so the next ++page asks for page 1.
     */
    private int page = 0;
    /**
     * Default-constructed until onDataSuccess replaces it with the server's article.
     */
    private NewsDetailsBean newsDetailsBean = new NewsDetailsBean();
    private CommentAdapter commentAdapter;
    /**
     * True when the last like or favourite acted on the article, false when it acted on a comment.
     */
    private boolean type = true;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    @Override
    public NewsDetailsPresenter createPresenter() {
        return new NewsDetailsPresenter();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detial_info);
        setTitle("资讯详情");
        binding.llDetailInfoHead.requestApplyInsets();
        binding.llTap.setOnClickListener(this);
        binding.dianzan.setOnClickListener(this);
        binding.cbCollect.setOnClickListener(this);
        binding.guanggao.setOnClickListener(this);
        binding.submitComment.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadmoreListener(this);
        mPresenter.newsdetail(id);
        binding.commentRecyclerView.setAdapter(commentAdapter = new CommentAdapter());
        commentAdapter.setOnItemViewClickListener((v, position, data) -> {
            switch (v.getId()) {
                case R.id.fabulous_num:
                    type = false;
                    // Likes the tapped comment; the last argument is 1 here and 0 for the article
                    // actions.
                    mPresenter.favOrZan(data, UcenterService.FavOrZanType.COMMENT, UcenterService.FavOrZanAct.ZAN, 1);
                    break;
                case R.id.reply_num:
                    // When the dialog reports a new reply, the list restarts: page is reset to 0
                    // and the pre-increment requests page 1.
                    new CommentReplyDialog(this, newsDetailsBean.iscomment, id, data, bcomment -> {
                        if (bcomment) {
                            page = 0;
                            mPresenter.comments(++page, "news", id, "");
                        }
                    }, this).show();
                    break;
                case R.id.reply:
                    // subId is set before the ownership check, so it holds the tapped comment on
                    // both paths.
                    subId = data.id;
                    LoginInfo info = LoginLiveData.get().load();
                    // Own comment: confirm, then delete. Someone else's comment: when comments are
                    // open, the input hint names that person.
                    if (data.getUid() == info.uid) {
                        // One listener serves both buttons; only the positive one deletes.
                        DialogInterface.OnClickListener listener = (dialog, which) -> {
                            dialog.dismiss();
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                mPresenter.delcomment(data.id);
                            }
                        };
                        new AlertDialog.Builder(this)
                                .setMessage("确定删除这条评论？")
                                .setPositiveButton("确定", listener)
                                .setNegativeButton("取消", listener)
                                .show();
                    } else {
                        if (newsDetailsBean.iscomment) {
                            binding.edtComment.setHint("回复 " + data.realname + "  ");
                        }
                    }
                    break;
            }
        });
        // First comment load: page goes from 0 to 1.
        mPresenter.comments(++page, "news", id, "");
        binding.edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input drops the reply target, so the next submit posts a top-level
                // comment.
                if (s.toString().length() == 0) {
                    subId = "0";
                }
            }
        });
        binding.webViewWrapper.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in every branch stops the web view from following any link
                // itself; a link is either ignored or opened as a new article screen.
                if (url == null) {
                    return true;
                } else {
                    // Pull the news id out of the link and open it in a new detail screen
                    int start = url.indexOf("=");
                    int end = url.indexOf("&isapp");
                    // Links that lack "=" or "&isapp", or that have "&isapp" before the first "=",
                    // are ignored.
                    if (start < 0 || end < start) {
                        return true;
                    }
                    String idPart = url.substring(start, end);
                    // The url must contain "=" before "&isapp". Example: "...?id=123&isapp=1"
                    // gives idPart "=123" and newsId "123".
                    String newsId = idPart.substring(idPart.indexOf("=")).substring(1);
                    // Each followed link stacks a new instance of this screen with its own id.
                    Intent intent = new Intent(NewsDetialActivity.this, NewsDetialActivity.class);
                    intent.putExtra("id", newsId);
                    NewsDetialActivity.this.startActivity(intent);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            // The presenter answers through onShareSuccess, which opens the share sheet.
            mPresenter.Share(id, "news");
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tap:
                int[] location = new int[2];
                binding.commentRecyclerView.getLocationInWindow(location);
                // Scrolls past the web view's height plus a fixed 240-pixel offset.
                binding.nestedScrollView.scrollTo(0, binding.webViewWrapper.getHeight()+240);
                break;
            case R.id.guanggao:
                // Opens the first advert's link in WebViewActivity; nothing happens before the
                // article loads or when it has no adverts.
                if (newsDetailsBean.adverts != null && newsDetailsBean.adverts.size() > 0) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.setData(Uri.parse(newsDetailsBean.adverts.get(0).links));
                    this.startActivity(intent);
                }
                break;
            case R.id.cb_collect:
                // type true sends the result to the article's favourite and like views.
                type = true;
                mPresenter.favOrZan(newsDetailsBean, UcenterService.FavOrZanType.NEWS, UcenterService.FavOrZanAct.FAV, 0);
                break;
            case R.id.dianzan:
                type = true;
                mPresenter.favOrZan(newsDetailsBean, UcenterService.FavOrZanType.NEWS, UcenterService.FavOrZanAct.ZAN, 0);
                break;
            case R.id.submit_comment:
                // With comments closed only a toast appears. Otherwise non-empty text with subId
                // "0" posts with an empty parent, and every other case, including empty text,
                // sends subId as the parent.
                if (newsDetailsBean.iscomment) {
                    if (binding.edtComment.getText().toString().length() > 0 && subId.equals("0")) {
                        mPresenter.savecomment("news", id, "", binding.edtComment.getText().toString());
                    } else {
                        mPresenter.savecomment("news", id, subId, binding.edtComment.getText().toString());
                    }
                } else {
                    toast("评论已关闭");
                }
                break;
        }
    }

    @Override
    public void onCommentSuccess(int page, CommentListBean bean) {
        // Page 1 is flagged to the adapter as a fresh list; later pages are not.
        commentAdapter.setData(page == 1, bean.list);
    }

    @Override
    public void onSaveSuccess(BaseBean bean) {
        if (bean.isSuccess()) {
            toast(bean.info);
            // Clearing the text also fires the TextWatcher, which resets subId to "0".
            binding.edtComment.setText("");
            binding.edtComment.setHint("写评论...");
            // Reloads page 1 and sets page so that the next load more asks for page 2.
            page = 1;
            mPresenter.comments(1, "news", id, "");
        }
    }

    @Override
    public void onDelcommentSuccess(BaseBean bean) {
        if (bean.isSuccess()) {
            // Same reload as after a save, so the deleted comment leaves the list.
            page = 1;
            mPresenter.comments(1, "news", id, "");
        }
    }

    @Override
    public void onFavOrZanSuccess(@NotNull ZanFavPresenter.ICanZanAndFavBean bean) {
        // Article actions redraw from newsDetailsBean, the object passed to favOrZan. Comment
        // actions only redraw the list.
        if (type) {
            binding.cbCollect.setChecked(newsDetailsBean.isfav);
            binding.dianzan.setSelected(newsDetailsBean.iszan);
            binding.likeCountText.setSelected(newsDetailsBean.iszan);
            binding.likeCountText.setText(newsDetailsBean.zan + "");
        } else {
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataSuccess(NewsDetailsBean data) {
        if (data != null) {
            // From here on, clicks and favOrZan use this server object; a null result keeps the
            // default bean.
            newsDetailsBean = data;
            binding.dianzan.setSelected(data.iszan);
            binding.likeCountText.setSelected(data.iszan);
            binding.likeCountText.setText(newsDetailsBean.zan + "");
            binding.cbCollect.setChecked(newsDetailsBean.isfav);
            if (data.adverts != null && data.adverts.size() > 0) {
                ImageViewBindingAdapter.setImageUri(binding.guanggao, data.adverts.get(0).path);
            }
            binding.webViewWrapper.getWebView().loadUrl(data.url);
            // Closed comments: the input shows a notice and cannot take focus, and submit only
            // shows a toast.
            if (!newsDetailsBean.iscomment) {
                binding.edtComment.setHint("评论已关闭");
                binding.edtComment.setFocusable(false);
                binding.edtComment.setFocusableInTouchMode(false);
            }
        }
    }


    @Override
    public void onShareSuccess(ShareBean bean) {
        OnekeyShare onekeyShare = new OnekeyShare();
        // Facebook is hidden from the share sheet's platforms.
        onekeyShare.addHiddenPlatform(Facebook.NAME);
        // 网络图标URL
        onekeyShare.setImageUrl(bean.src);
        onekeyShare.setTitleUrl(bean.url);
        onekeyShare.setText(bean.descr);
        // The share title joins the title and the description with no separator.
        onekeyShare.setTitle(bean.title + bean.descr);
        onekeyShare.setUrl(bean.url);
        // 启动分享GUI
        onekeyShare.show(this);
    }

    @Override
    public void dismissLoading() {
        // Both are ended because this callback does not say whether a refresh or a load more was
        // running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mPresenter.comments(++page, "news", id, "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh reuses load more: page 0, then ++page requests page 1, which the adapter treats
        // as a fresh list.
        page = 0;
        onLoadmore(refreshlayout);
    }

    @Override
    protected void onResume() {
        abandonAudioFocus();
        super.onResume();
    }

    /**
     * Does nothing when no focus is held, as on the first resume; clearing audioManager makes
     * repeated calls harmless.
     */
    private void abandonAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
    }

    @Override
    protected void onPause() {
        // Take transient audio focus so other playback pauses while this screen is in the background
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // A no-op listener, kept in a field so abandonAudioFocus can pass the same object back.
        listener = focusChange -> {
        };
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A screen left for good pauses without resuming, so the focus is returned here.
        abandonAudioFocus();
        super.onDestroy();
    }
}
