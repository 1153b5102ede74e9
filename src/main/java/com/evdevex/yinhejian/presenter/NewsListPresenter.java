/*
 * Loads one page of the news list through the Retrofit-built news service and hands the result to
 * the attached view. The request runs asynchronously, and the callback answers the view only if it
 * is still attached.
 */
package com.evdevex.yinhejian.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.NewsListBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.NewsService;

public class NewsListPresenter extends Presenter<NewsListPresenter.NewsListView> {

    private NewsService service = RetrofitProvider.create(NewsService.class);

    public void index(Integer page,String type,String keywords){
        // Each call asks for a fixed page size of 10 and passes null for the first two arguments.
        // The requested page number travels back to the view with the data, so the view can tell
        // which page arrived.
        service.index(null,null,page,10,type,keywords)
                .enqueue(new RetrofitCallback<BaseBean<NewsListBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<NewsListBean> bean) {
                        // The view can be detached while the request is in flight, so a late
                        // response is dropped instead of being delivered to a view that is gone.
                        if (isViewAttached()){
                            getView().onIndexSuccess(page,bean.data);
                        }
                    }
                });
    }


    public interface NewsListView extends IView{

        void onIndexSuccess(int page, NewsListBean data);

    }
}
