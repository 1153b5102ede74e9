/*
 * Bottom-anchored dialog that shows one top-level comment and pages through its replies, and lets
 * the user post, like or delete comments. Taps and the refresh layout call CommentListPresenter,
 * and the presenter's callbacks (onCommentSuccess, onSaveSuccess, onDelcommentSuccess,
 * onFavOrZanSuccess) update the views. Those paths share the page counter and reply_id. reply_id
 * chooses which comment a new post answers: the top comment by default, or a tapped reply written
 * by another user. Several outcomes notify the host through OnRefuseListener.onSubmit(true).
 */
package com.evdevex.yinhejian.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.adapter.ImageViewBindingAdapter;
import com.evdevex.yinhejian.bean.CommentListBean;
import com.evdevex.yinhejian.home.adapter.CommentReplyAdapter;
import com.evdevex.yinhejian.net.service.UcenterService;
import com.evdevex.yinhejian.presenter.CommentListPresenter;
import com.evdevex.yinhejian.presenter.ZanFavPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.jetbrains.annotations.NotNull;

public class CommentReplyDialog extends Dialog
        implements View.OnClickListener, CommentListPresenter.CommentListView, OnRefreshLoadmoreListener {


    private CommentListPresenter mPresenter = new CommentListPresenter();
    /**
     * Replaced by the constructor's data when it is non-null; otherwise this empty bean's id is
     * the parent id in every comments request.
     */
    private CommentListBean.ListBean listBean = new CommentListBean.ListBean();
    private RefreshLayout swipeRefreshLayout;
    private TextView name, time, content, reply, fabulous_num;
    private ImageView iv_header;
    private EditText reply_content;
    private String id;
    /**
     * Holds the last page requested, so onRefresh sets it to 0 and onLoadmore pre-increments it,
     * making the first request page 1.
     */
    private int page = 0;
    /**
     * Stays empty when no data is given; otherwise it is set to the top comment id and retargeted
     * by taps.
     */
    private String reply_id = "";
    private RecyclerView classify_recycler_view;
    private CommentReplyAdapter adapter;
    private OnRefuseListener onRefuseListener;
    private LifecycleOwner lifecycleOwner;
    /**
     * When false, the input is made unfocusable, and sending is ignored in onClick.
     */
    private boolean iscomment;


    /**
     * newsId is the id sent as the target of every comments and savecomment request.
     */
    public CommentReplyDialog(@NonNull Context context, boolean iscomment, String newsId, CommentListBean.ListBean data,
                              OnRefuseListener onRefuseListener, LifecycleOwner lifecycleOwner) {
        super(context, R.style.dialog);
        this.onRefuseListener = onRefuseListener;
        this.lifecycleOwner = lifecycleOwner;
        this.id = newsId;
        this.listBean = data != null ? data : listBean;
        this.iscomment = iscomment;
        // The view is attached before autoRefresh below, so presenter callbacks already have a
        // target.
        mPresenter.attachView(this);


        setContentView(R.layout.dialog_comment);
        //点击外部可取消
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

        findViewById(R.id.rl_comment).setOnClickListener(this);
        findViewById(R.id.finish).setOnClickListener(this);
        findViewById(R.id.fabulous_num).setOnClickListener(this);
        findViewById(R.id.reply).setOnClickListener(this);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        name = findViewById(R.id.name);
        time = findViewById(R.id.time);
        content = findViewById(R.id.content);
        reply = findViewById(R.id.reply);
        fabulous_num = findViewById(R.id.fabulous_num);
        iv_header = findViewById(R.id.iv_header);
        reply_content = findViewById(R.id.reply_content);

        swipeRefreshLayout.autoRefresh();
        swipeRefreshLayout.setOnRefreshLoadmoreListener(this);

        //view 赋值
        if (data != null) {
            // By default a new post answers the top comment.
            reply_id = listBean.id;
            name.setText(data.realname);
            time.setText(data.ctimeStr());
            content.setText(data.content);
            fabulous_num.setText(data.zan + "");
            // The selected state shows whether the current user has already liked the comment.
            fabulous_num.setSelected(data.iszan);
            ImageViewBindingAdapter.setImageUri(iv_header, data.path);
        }

        classify_recycler_view = findViewById(R.id.comment_recycler_view);

        adapter = new CommentReplyAdapter(listBean.realname);
        classify_recycler_view.setAdapter(adapter);
        adapter.setOnItemViewClickListener((view, position, bean) -> {
            if (view.getId() == R.id.reply) {
                // reply_id is retargeted only when the tap replies, not when it ends in the
                // delete prompt.
                LoginInfo info = LoginLiveData.get().load();
                // A tap on the user's own reply asks to delete it instead of replying; ownership
                // is decided by comparing uid with the logged-in user's uid.
                if (bean.getUid() == info.uid) {
                    //弹窗提示
                    OnClickListener listener = (dialog, which) -> {
                        dialog.dismiss();
                        switch (which) {
                            case BUTTON_POSITIVE:
                                // The list is not touched here; onDelcommentSuccess reloads page 1
                                // after the server confirms the delete.
                                mPresenter.delcomment(bean.id);
                                break;
                            case BUTTON_NEGATIVE:
                                break;
                        }
                    };
                    new AlertDialog.Builder(context)
                            .setMessage("确定删除这条评论？")
                            .setPositiveButton("确定", listener)
                            .setNegativeButton("取消", listener)
                            .show();
                } else {
                    reply_id = bean.id;
                    // The hint changes only while commenting is open, so the closed-comments hint
                    // set below is kept.
                    if (iscomment) {
                        reply_content.setHint("回复 " + bean.realname + "  ");
                    }
                }

            }
        });
        reply_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString().length();
            }
        });
        // With comments closed, the field cannot take focus, so no text can be typed.
        if (!iscomment) {
            reply_content.setHint("评论已关闭");
            reply_content.setFocusable(false);
            reply_content.setFocusableInTouchMode(false);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
                // Tells the host to refresh before closing.
                onRefuseListener.onSubmit(true);
                dismiss();
                break;
            case R.id.fabulous_num:
                // onFavOrZanSuccess redraws the count from listBean's own fields, not from the
                // result object.
                mPresenter.favOrZan(listBean, UcenterService.FavOrZanType.COMMENT, UcenterService.FavOrZanAct.ZAN, 1);
                break;
            case R.id.reply:
                // Tapping the top comment's reply button always resets the target to the top
                // comment, even when the tap ends in the delete prompt.
                reply_id = listBean.id;
                LoginInfo info = LoginLiveData.get().load();
                if (listBean.getUid() == info.uid) {
                    //弹窗提示
                    OnClickListener listener = (dialog, which) -> {
                        dialog.dismiss();
                        switch (which) {
                            case BUTTON_POSITIVE:
                                // Deleting the top comment closes the dialog and notifies the host
                                // at once, without waiting for onDelcommentSuccess.
                                mPresenter.delcomment(listBean.id);
                                dismiss();
                                onRefuseListener.onSubmit(true);
                                break;
                            case BUTTON_NEGATIVE:
                                break;
                        }
                    };
                    new AlertDialog.Builder(v.getContext())
                            .setMessage("确定删除这条评论？")
                            .setPositiveButton("确定", listener)
                            .setNegativeButton("取消", listener)
                            .show();
                } else {
                    if (iscomment) {
                        reply_content.setHint("回复...");
                    }
                }

                break;
            case R.id.rl_comment:
                if (!iscomment) {
                    return;
                }
                // Empty input sends nothing, but text made only of spaces is still sent.
                if (reply_content.getText().toString().length() > 0) {
                    // Posts under the news id, as an answer to whichever comment reply_id holds.
                    mPresenter.savecomment("news", id, reply_id, reply_content.getText().toString());
                }

                break;
        }
    }


    @Override
    public void show() {
        super.show();
        //设置窗口大小及位置,需在show之后
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Anchors the dialog to the bottom edge and stretches it to the full screen width in
            // pixels.
            lp.gravity = Gravity.BOTTOM;
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels; // 宽度
            window.setAttributes(lp);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // The presenter follows the host's lifecycle, not the dialog's, so requests are tied to
        // the owner passed in.
        return lifecycleOwner.getLifecycle();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
        // Both indicators are finished because a response may come from either a refresh or a
        // load-more.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void onCommentSuccess(int page, CommentListBean result) {
        // A null list leaves the adapter unchanged and does not notify the host.
        if (result.list != null) {
            // The flag is true only for page 1, so the adapter can tell a fresh first page from an
            // appended one.
            adapter.setData(page == 1, result.list);
            onRefuseListener.onSubmit(true);
        }
    }

    @Override
    public void onSaveSuccess(BaseBean bean) {
        if (bean.isSuccess()) {
            // After a successful post, the input and target are reset to the top comment and page
            // 1 is reloaded; the next load-more then asks for page 2.
            page = 1;
            reply_content.setText("");
            reply_content.setHint("回复...");
            reply_id = listBean.id;
            mPresenter.comments(page, "news", id, listBean.id);
        }
    }


    @Override
    public void onDelcommentSuccess(BaseBean result) {
        // Reloads from page 1 so the deleted reply disappears from the list.
        page = 1;
        mPresenter.comments(page, "news", id, listBean.id);
    }

    @Override
    public void onFavOrZanSuccess(@NotNull ZanFavPresenter.ICanZanAndFavBean result) {
        fabulous_num.setText(listBean.zan + "");
        fabulous_num.setSelected(listBean.iszan);
    }

    //刷新
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        onLoadmore(refreshLayout);
    }

    //加载
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The counter advances before the request; for example, after page 1 has loaded, this asks
        // for page 2.
        mPresenter.comments(++page, "news", id, listBean.id);
    }

    /**
     * Every call in this dialog passes true.
     */
    public interface OnRefuseListener {
        void onSubmit(boolean sumData);
    }
}
