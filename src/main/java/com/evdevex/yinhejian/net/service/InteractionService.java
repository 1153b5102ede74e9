/*
 * Declares the chat endpoints under the Interaction prefix: voice upload, the conversation list,
 * one-to-one and group message pages, a partner's chat info, and deleting or updating a
 * conversation. uploadVoice is multipart, sending the session fields and the message uuid as parts
 * alongside the file; the rest are url-encoded forms. The partner id fuid is a String in the read
 * calls but an int in delChat and updateChatInfo, so callers convert it when moving between them.
 * The two paged calls use different key spellings, pageSize and pagesize, and each is sent exactly
 * as written.
 */
package com.evdevex.yinhejian.net.service;

import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.ChatMessage;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.bean.MessageListResult;
import com.evdevex.yinhejian.bean.SingleChatMessage;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface InteractionService {
    String URL = "Interaction/";

    /**
     * 上传聊天中的的语音
     * uuid:消息的id
     * file :文件
     */
    @Multipart
    @POST(URL + "uploadVoice")
    Call<BaseBean> uploadVoice(@Part("uid") Long userId,
                               @Part("token") String token,
                               @Part("uuid") String uuid,
                               @Part MultipartBody.Part file);

    /**
     * index
     */
    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<MessageListResult>> getMessageList(@Field("uid") Long userId,
                                                     @Field("token") String token);

    /**
     * 单个聊天
     */
    @FormUrlEncoded
    @POST(URL + "singleChat")
    Call<BaseBean<SingleChatMessage>> getSingChatList(@Field("uid") Long userId,
                                                      @Field("token") String token,
                                                      @Field("fuid") String fuid,//聊天的用户id
                                                      @Field("page") int page,
                                                      @Field("pageSize") int pageSize);

    /**
     * 群组聊天列表
     */
    @FormUrlEncoded
    @POST(URL + "singleGroupChat")
    Call<BaseBean<ListBean<MessageItem>>> singleGroupChat(@Field("uid") Long userId,
                                                 @Field("token") String token,
                                                 @Field("group_id") String groupId,
                                                 @Field("page") int page,
                                                 @Field("pagesize") int pagesize);

    /**
     * Looks up the chat with the single partner named by fuid and returns one ChatMessage rather
     * than a list.
     */
    @FormUrlEncoded
    @POST(URL + "getinfo")
    Call<BaseBean<ChatMessage>> getChatInfo(@Field("uid") Long userId,
                                      @Field("token") String token,
                                      @Field("fuid") String fuid);

    /**
     * delChat
     */

    @FormUrlEncoded
    @POST(URL + "delChat")
    Call<BaseBean> delChat(@Field("uid") Long userId,
                           @Field("token") String token,
                           @Field("fuid") int fuid);

    /**
     * updateChatInfo
     */
    @FormUrlEncoded
    @POST(URL + "updateChatInfo")
    Call<BaseBean> updateChatInfo(@Field("uid") Long userId,
                                  @Field("token") String token,
                                  @Field("fuid") int fuid);


}
