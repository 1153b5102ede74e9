/*
 * Fetches the message list and updates one chat's info through the interaction service, and each
 * call reports back to the attached view. The two requests run independently;
 * updateChatInfoSuccess carries no payload, so the body of that reply is not used.
 */
package com.evdevex.yinhejian.interaction.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.MessageListResult;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.InteractionService;

public class InteractionPresenter extends Presenter<InteractionPresenter.HomeView> {
    InteractionService service = RetrofitProvider.create(InteractionService.class);
    /**
     * messageSuccess receives the whole MessageListResult, while updateChatInfoSuccess only
     * signals completion.
     */
    public interface HomeView extends IView {
        void updateChatInfoSuccess();
        void messageSuccess(MessageListResult data);
    }

    public void getMessageList() {
        service.getMessageList(null, null).enqueue(new RetrofitCallback<BaseBean<MessageListResult>>(this) {
            @Override
            public void onResponse(BaseBean<MessageListResult> data) {
                if (isViewAttached()) {
                    getView().messageSuccess(data.data);
                }
            }
        });
    }

    /**
     * chatId is sent as an int; only completion is reported, not the reply body.
     */
    public void updateChatInfo(int chatId){
        service.updateChatInfo(null,null,chatId).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean data) {
                if (isViewAttached()){
                    getView().updateChatInfoSuccess();
                }
            }
        });
    }
}
