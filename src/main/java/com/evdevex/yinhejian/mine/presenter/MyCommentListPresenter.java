/*
 * Lists the user's comments page by page through UcenterService and deletes a comment through
 * NewsService. Each request uses its own service. Replies reach the view only while it is
 * attached.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.MyCommentListBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.NewsService;
import com.evdevex.yinhejian.net.service.UcenterService;

/**
 * 我的评论列表数据获取
 */

public class MyCommentListPresenter extends Presenter<MyCommentListPresenter.MyCommentListView> {

    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);
    private NewsService service = RetrofitProvider.create(NewsService.class);

    public void mycomment(final Integer page, String type) {
        // Page size is fixed at 10, and no loading indicator is shown for list loads.
        ucenterService.mycomment(null, null, page, 10, type)
                .enqueue(new RetrofitCallback<BaseBean<MyCommentListBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<MyCommentListBean> bean) {
                        // The page number is passed back unchanged, so the view knows which page
                        // the data belongs to.
                        if (isViewAttached()) getView().onMyCommentListSuccess(page,bean.data);
                    }
                });
    }

    // 删除评论
    public void delcomment(String comment_id){
        // A delete shows loading, unlike a list load.
        if (isViewAttached()) getView().showLoading();
        service.delcomment(null, null,comment_id).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // Reports the whole reply; the method does not refresh the list itself.
                if (isViewAttached()) getView().onDelcommentSuccess(bean);
            }
        });
    }

    public interface MyCommentListView extends IView {
        void onMyCommentListSuccess(int page,MyCommentListBean listBean);
        void onDelcommentSuccess(BaseBean bean);
    }
}
