/*
 * Declares the content endpoints: paged feeds by act, posting and deleting comments, category
 * lookups, comment lists and article detail. Most actions sit under the news prefix, but
 * savecomment posts to a ucenter path and getcatetwo to a bazaar path, so changing URL does not
 * move those two. Every method is a url-encoded POST returning an unexecuted Call, and Retrofit
 * omits any field whose argument is null.
 */
package com.evdevex.yinhejian.net.service;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.ClassifyBean;
import com.evdevex.yinhejian.bean.CommentListBean;
import com.evdevex.yinhejian.bean.HomeGateBean;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.bean.MechanismGateBean;
import com.evdevex.yinhejian.bean.NewsDetailsBean;
import com.evdevex.yinhejian.bean.NewsListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewsService {
    String URL = "news/";

    /**
     * 广场动态数据获取
     * 动态 act=dynamic 路演 act=perform 事迹 act=thing 头条 act=headline 招聘 act=recruit
     */
    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<NewsListBean>> index(@Field("uid") Long uid, @Field("token") String token,
                                       @Field("page") Integer pageNum,
                                       @Field("pagesize") Integer pageSize,
                                       @Field("act") String act,
                                       @Field("keywords") String keyWorld);

    /**
     * 发送头条 或者  动态
     * type  comment评论  act 0 动态 1 头条
     * cid   评论ID  recruit招聘
     */
    @FormUrlEncoded
    @POST("ucenter/savecomment")
    Call<BaseBean> savecomment(@Field("uid") Long uid, @Field("token") String token,
                               @Field("type") String type,
                               @Field("cid") String cid,
                               @Field("sub") String sub,
                               @Field("content") String content);


    /**
     * Deletes a comment by its id, which is passed as a String.
     */
    @FormUrlEncoded
    @POST(URL + "delcomment")
    Call<BaseBean> delcomment(@Field("uid") Long uid, @Field("token") String token,
                              @Field("id") String optionId);

    /**
     * Two getcate overloads reach the same action. This one sends the session pair and parses a
     * HomeGateBean, while the next sends only type and sub and parses a list of ClassifyBean. Java
     * picks between them by parameter count, so leaving out the session arguments also selects the
     * other response type.
     */
    @FormUrlEncoded
    @POST(URL + "getcate")
    Call<BaseBean<HomeGateBean>> getcate(@Field("uid") Long uid, @Field("token") String token,
                                         @Field("type") String type,
                                         @Field("sub") String sub);

    /**
     * 获取 招募类型
     */
    @FormUrlEncoded
    @POST(URL + "getcate")
    Call<BaseBean<ListBean<ClassifyBean>>> getcate(@Field("type") String type,
                                                   @Field("sub") String sub);


    /**
     * 获取 参宝 类型  master 健康仪器：health  医学耗材：cons 生活用品：live 训练辅助：train 教学模型：model 配件:su
     */
    @FormUrlEncoded
    @POST("bazaar/getcate")
    Call<BaseBean<MechanismGateBean>> getcatetwo(@Field("uid") Long uid, @Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("sub") String sub);


    /**
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST(URL + "comments")
    Call<BaseBean<CommentListBean>> comments(@Field("uid") Long uid,
                                             @Field("token") String token,
                                             @Field("page") Integer pageNum,
                                             @Field("pagesize") Integer pageSize,
                                             @Field("type") String type,
                                             @Field("cid") String cid,
                                             @Field("sub") String sub);

    /**
     * 获取 news详情
     */
    @FormUrlEncoded
    @POST(URL + "newsdetail")
    Call<BaseBean<NewsDetailsBean>> newsdetail(@Field("uid") Long uid, @Field("token") String token,
                                               @Field("id") String optionId);

}
