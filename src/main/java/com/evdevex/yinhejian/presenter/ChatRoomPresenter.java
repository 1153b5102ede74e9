/*
 * Fetches a chat room's message history and uploads voice messages to a room, reporting each
 * result to the attached ChatRoomView. History comes in pages of 30, and isLoadMore is passed
 * through unchanged so the view can decide whether to append or replace. Both requests send null
 * uid and token.
 */
package com.evdevex.yinhejian.presenter;

import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.InteractionService;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatRoomPresenter extends Presenter<ChatRoomPresenter.ChatRoomView> {
    InteractionService service = RetrofitProvider.create(InteractionService.class);

    public interface ChatRoomView extends IView {
        void showChatRoomHistory(List<MessageItem> list, boolean isLoadMore);
        void uploadVoiceSuccess();
    }


    public void getRoomChatHistory(String chatroom, final int page, final boolean isLoadMore) {
        // Page size is fixed at 30 and page is sent as given, so the caller has to track which
        // page comes next.
        service.singleGroupChat(null, null, chatroom, page, 30)
                .enqueue(new RetrofitCallback<BaseBean<ListBean<MessageItem>>>(this) {
                    @Override
                    public void onResponse(BaseBean<ListBean<MessageItem>> bean) {
                        if (isViewAttached()) {
                            getView().showChatRoomHistory(bean.data.list, isLoadMore);
                        }
                    }
                });
    }


    public void uploadVoice(String filePath, String chatroom) {
        File file = new File(filePath);
        // The part is named voice and carries the file's own name. Its media type is
        // MultipartBody.FORM, not an audio type. OkHttp reads the file only when the body is
        // written, so the file must still exist until the request is sent.
        RequestBody requestFile =
                RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("voice", file.getName(), requestFile);
        service.uploadVoice(null, null, chatroom, body)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean bean) {
                        if (isViewAttached()) {
                            getView().uploadVoiceSuccess();
                        }
                    }
                });
    }
}
