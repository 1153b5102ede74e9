/*
 * Loads category entries of a given type through NewsService and passes the list to the attached
 * view. getcate shows loading, then queues the call, and the callback reports only while a view is
 * attached.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.ClassifyBean;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.NewsService;

import java.util.List;

/**
 * 获取分类信息
 */

public class ClassifyPresenter extends Presenter<ClassifyPresenter.ClassifyView> {

    private NewsService newsService = RetrofitProvider.create(NewsService.class);

    /**
     * 获取分类信息
     * @param type
     */
    public void getcate(String type){
        if (isViewAttached()) getView().showLoading();
        // The type is sent as given, with null as the second argument.
        newsService.getcate(type, null).enqueue(new RetrofitCallback<BaseBean<ListBean<ClassifyBean>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<ClassifyBean>> bean) {
                // Reads bean.data.list directly, so a reply without data throws here rather than
                // reaching the view.
                if (isViewAttached()) getView().onGetcateSuccess(bean.data.list);
            }
        });
    }

    public interface ClassifyView extends IView{
        void onGetcateSuccess(List<ClassifyBean> classify);
    }
}
