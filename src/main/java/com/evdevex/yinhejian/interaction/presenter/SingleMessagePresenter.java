/*
 * Loads pages of one-to-one chat history and uploads voice recordings through the interaction
 * service. getSingMessageList forwards a page and size chosen by the caller and echoes isLoadMore
 * back with the data. uploadVoice wraps a local file as a multipart form part and sends it with a
 * uuid.
 */
package com.evdevex.yinhejian.interaction.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.SingleChatMessage;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.InteractionService;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SingleMessagePresenter extends Presenter<SingleMessagePresenter.SingleMessageView> {

    InteractionService service = RetrofitProvider.create(InteractionService.class);

    /**
     * Unlike the friend presenters, page size here is not fixed but supplied by the caller.
     */
    public void getSingMessageList(String friendId, int page, int size, final boolean isLoadMore) {
        service.getSingChatList(null, null, friendId, page, size).enqueue(new RetrofitCallback<BaseBean<SingleChatMessage>>(this) {
            @Override
            public void onResponse(BaseBean<SingleChatMessage> data) {
                if (isViewAttached()) {
                    getView().setSingleMessageList(data.data, isLoadMore);
                }
            }
        });
    }

    public void uploadVoice(String voicePath, String uuid) {
        // RequestBody.create with a File reads the file's contents when the request is written,
        // not at this point.
        File file = new File(voicePath);
        // The content type is multipart/form-data, taken from MultipartBody.FORM.
        RequestBody voice = RequestBody.create(MultipartBody.FORM, file);
        // The form field name "voice" and the file's own name are set as the part's name and
        // filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("voice", file.getName(), voice);
        service.uploadVoice(null, null, uuid, part).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean data) {
                if (isViewAttached()) {
                    // Only completion is reported; the reply body is not used.
                    getView().uploadVoiceSuccess();
                }
            }
        });
    }

    public interface SingleMessageView extends IView {
        void setSingleMessageList(SingleChatMessage data, boolean isLoadMore);

        void uploadVoiceSuccess();
    }
}
