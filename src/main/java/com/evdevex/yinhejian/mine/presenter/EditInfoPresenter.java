/*
 * Loads and saves the user's profile through UcenterService. index fetches the current details for
 * display, and modify submits the edited fields plus a file in one request. Each reply reaches the
 * view only while it is still attached.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.mine.bean.DetailsDataBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

import java.io.File;

/**
 * 编辑个人信息
 */

public class EditInfoPresenter extends Presenter<EditInfoPresenter.EditInfoView> {

    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    /**
     * Unlike modify, this does not call showLoading before the request.
     */
    public void index(){

        ucenterService.index(null,null).enqueue(new RetrofitCallback<BaseBean<DetailsDataBean>>(this) {
            @Override
            public void onResponse(BaseBean<DetailsDataBean> bean) {
                if (isViewAttached()) getView().onIndexSuccess(bean.data);
            }
        });
    }

    /**
     * The fields are passed to the service in this exact order after the two leading nulls, so the
     * order of the arguments must match the service method.
     */
    public void modify(String tagsid,String realname,int gender,String province,String city,String area,String tradeid,String orgid,
                       String sectionid,String telephone,String email,String orgName,String sectionName,File file){
        if (isViewAttached()) getView().showLoading();
        ucenterService.modify(null,null,tagsid,realname,gender,province,city,area,tradeid,orgid,sectionid,telephone,email,orgName,sectionName,file)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // Only the reply's info message is reported, not the bean.
                if (isViewAttached()) getView().onModifySuccess(bean.info);
            }
        });
    }

    public interface EditInfoView extends IView{
        void onIndexSuccess(DetailsDataBean detailsDataBean);
        void onModifySuccess(String info);
    }
}
