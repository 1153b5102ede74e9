/*
 * Uploads two identity card image files in one call and reports the server's message back: idcard
 * shows loading, sends both files, and on success forwards bean.info rather than any data payload.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

import java.io.File;

public class PersonalAuthPresenter  extends Presenter<PersonalAuthPresenter.PersonalAuthView> {

    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    public void idcard(File fileA, File fileB){
        if (isViewAttached()) getView().showLoading();

        ucenterService.idcard(null,null,fileA,fileB)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean bean) {
                        if(isViewAttached()) getView().onIdcardSuccess(bean.info);
                    }
                });
    }

    public interface PersonalAuthView extends IView{
        void onIdcardSuccess(String message);
    }
}
