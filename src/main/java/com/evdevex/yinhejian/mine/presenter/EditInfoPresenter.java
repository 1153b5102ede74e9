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
     * Loads the profile without showing a loading indicator, unlike modify.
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
     * Arguments are forwarded by position. Most are Strings, so swapping two still compiles but
     * sends a value under the wrong field.
     */
    public void modify(String headImg,String nickName,int sex,String birthday,String area,String industry,String company,String position,
                       String address,String email,String qq,String weikin,String itro,File file){
        if (isViewAttached()) getView().showLoading();
        ucenterService.modify(null,null,headImg,nickName,sex,birthday,area,industry,company,position,address,email,qq,weikin,itro,file)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // Only bean.info reaches the view on success.
                if (isViewAttached()) getView().onModifySuccess(bean.info);
            }
        });
    }

    public interface EditInfoView extends IView{
        void onIndexSuccess(DetailsDataBean detailsDataBean);
        void onModifySuccess(String info);
    }
}
