/*
 * Fetches the user's tag list and saves a chosen tag set through UcenterService. Both calls show
 * loading, then report to the view only while it is attached. Saving sends the tags as one string
 * with square brackets removed.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.mine.bean.LabelBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

import java.util.List;

/**
 * 标签获取及发布
 */

public class MyLabelPresenter extends Presenter<MyLabelPresenter.MyLabelView> {

    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    /**
     * 获取标签列表
     */
    public void usertags(){
        if (isViewAttached()) getView().showLoading();
        // Reads bean.data.list directly, so a reply without data throws before reaching the view.
        ucenterService.usertags(null, null).enqueue(new RetrofitCallback<BaseBean<ListBean<LabelBean>>>(this) {
            @Override
            public void onResponse(BaseBean<ListBean<LabelBean>> bean) {
                if (isViewAttached()) getView().onUsertagesSuccess(bean.data.list);
            }
        });
    }

    /**
     * 发布提交标签
     * @param tags
     */
    public void saveusertags(String tags){
        if (isViewAttached()) getView().showLoading();
        // Removes every "[" and "]" but keeps separators and spaces, so "[3, 7]" is sent as "3,
        // 7"; a null tags string throws. The action argument is always "save".
        ucenterService.saveusertags(null, null,"save",tags.replace("[","").replace("]",""))
                .enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // Only the reply's info message is passed to the view.
                if (isViewAttached()) getView().onSaveusertagsSuccess(bean.info);
            }
        });
    }


    public interface MyLabelView extends IView {
        void onUsertagesSuccess(List<LabelBean> labelBeanList);
        void onSaveusertagsSuccess(String info);
    }
}
