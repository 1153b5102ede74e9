/*
 * Declares the lecture endpoints under the speech prefix: public and personal lecture lists, the
 * lecture categories and one lecture's detail. speechlist and mineSpeechList post to the same
 * action. The second replaces the keyword with the ismy, isfav and iszan flags, and Retrofit
 * leaves out any flag passed as null, so a caller can send only the flags it needs.
 */
package com.evdevex.yinhejian.net.service;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.bean.SpeechDetail;
import com.evdevex.yinhejian.show.bean.CateBean;
import com.evdevex.yinhejian.show.bean.SpeechBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both list calls declare page as a primitive int, so it is always in the form, while the boxed
 * order and pageSize vanish when null. The speechDetail id is also primitive and is always sent.
 */
public interface SpeechService {
    String URL = "speech/";

//    cate: 0 分会会议 1 主题讲堂
//    order: 0 发布时间 1 点赞数 2 评论数 3 推荐数
    //获取学会列表
    @FormUrlEncoded
    @POST(URL + "speechlist")
    Call<BaseBean<ListBean<SpeechBean>>> speechlist(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("cate") String cate,
            @Field("order") Integer order,
            @Field("keyword") String keyword,
            @Field("page") int pageNo,
            @Field("pageSize") Integer pageSize
    );

    //参数说明  page : 起始角标
    @FormUrlEncoded
    @POST(URL+"speechlist")
    Call<BaseBean<ListBean<SpeechBean>>> mineSpeechList(@Field("uid") Long uid,
                                             @Field("token") String token,
                                             @Field("cate") String cate,
                                             @Field("order") Integer order,
                                             @Field("page") int page,
                                             @Field("pageSize") Integer pageSize,
                                             @Field("ismy") Integer isMy,
                                             @Field("isfav") Integer isFav,
                                             @Field("iszan") Integer isClick);

    // speechcate
    @FormUrlEncoded
    @POST(URL + "speechcate")
    Call<BaseBean<ListBean<CateBean>>> speechcate(
            @Field("uid") Long uid,
            @Field("token") String token
    );

    // speechDetail
    // | 接口参数       | 必要参数      |  说明        |
    //        | uid       | true          | 用户id     |
    //        | token     | true          | 用户令牌     |
    //        | id        | true          | 学会讲堂id   |
    @FormUrlEncoded
    @POST(URL + "speechDetail")
    Call<BaseBean<SpeechDetail>> speechDetail(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") int id
    );

}
