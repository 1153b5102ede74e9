/*
 * Declares the Retrofit endpoints under the ucenter/ path for the signed-in user: profile reading
 * and editing, ID card upload, phone binding, points log, fav and zan actions, system notices,
 * help and feedback, home background, my comments, interest tags, share content and the two
 * people-value rankings. Each method returns an unstarted Call whose result is wrapped in
 * BaseBean, and the presenters in this document enqueue it and read its data field. Every method
 * takes uid and token as its first two arguments, and the presenters shown pass null for both.
 * Most endpoints send URL-encoded form fields, while modify and idcard send multipart parts so
 * image files can travel with the text fields.
 */
package com.evdevex.yinhejian.net.service;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.HelpBean;
import com.evdevex.yinhejian.bean.HomePageBackground;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.bean.MainMineBean;
import com.evdevex.yinhejian.bean.MineNewsBean;
import com.evdevex.yinhejian.bean.MyCommentListBean;
import com.evdevex.yinhejian.bean.NoticeDetailsBean;
import com.evdevex.yinhejian.bean.PulseDetail;
import com.evdevex.yinhejian.bean.PulseValueBean;
import com.evdevex.yinhejian.bean.PulseValueRankingBean;
import com.evdevex.yinhejian.bean.ShareBean;
import com.evdevex.yinhejian.mine.bean.DetailsDataBean;
import com.evdevex.yinhejian.mine.bean.LabelBean;

import java.io.File;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UcenterService {
    /**
     * 子url模块
     */
    String URL = "ucenter/";

    /**
     * 读取个人空间数据
     */
    @POST("ucenter/index")
    @FormUrlEncoded
    Call<BaseBean<DetailsDataBean>> index(@Field("uid") Long uid, @Field("token") String token);
    /**
     * 修改信息
     */
    @POST("ucenter/modify")
    @Multipart
    Call<BaseBean> modify(@Part("uid") Long uid,
                                                 @Part("token") String token,
                                                 @Part("tagsid") String tagsid,
                                                 @Part("realname") String realname,
                                                 @Part("gender") int gender,
                                                 @Part("province") String province,
                                                 @Part("city") String city,
                                                 @Part("area") String area,
                                                 @Part("tradeid") String tradeid,
                                                 @Part("orgid") String orgid,
                                                 @Part("sectionid") String sectionid,
                                                 @Part("telephone") String telephone,
                                                 @Part("email") String email,
                                                 @Part("org_name") String org_name,
                                                 @Part("section_name") String section_name,
                                                 @Part("file\";filename=\"123.jpg") File file

    );

    /**
     * 实名认证
     */
    @POST("ucenter/idcard")
    @Multipart
    Call<BaseBean> idcard(@Part("uid") Long uid,
                          @Part("token") String token,
                          @Part("path\";filename=\"123.jpg") File file,
                          @Part("path2\";filename=\"1243.jpg") File file2);

    /**
     * 修改手机
     */
    @POST("ucenter/changeMobile")
    @FormUrlEncoded
    Call<BaseBean> changeMobile( @Field("uid") Long uid,
                                 @Field("token") String token,
                                 @Field("mobile") String mobile,
                                 @Field("codes") String codes);

    /**
     * 取消原来的手机绑定
     */
    @POST("ucenter/unbindCheck")
    @FormUrlEncoded
    Call<BaseBean> unbindCheck(@Field("uid") Long uid,
                               @Field("token") String token,
                               @Field("codes") String codes);

    /**
     * 积分变更记录
     */
    @POST("ucenter/accountLog")
    @FormUrlEncoded
    Call<BaseBean<ListBean<PulseDetail>>> accountLog(@Field("uid") Long uid,
                                                     @Field("token") String token,
                                                     @Field("pagesize") Integer pagesize,
                                                     @Field("page") int page);

    /**
     * Element-less annotation used on favOrZan's act parameter; its two constants, implicitly
     * public static final, are the accepted act strings "fav" and "zan". Annotating a parameter
     * with it only documents the intended values, so callers should pass FAV or ZAN rather than
     * literals.
     */
    @interface FavOrZanAct {
        String FAV = "fav";
        String ZAN = "zan";
    }

    /**
     * Element-less annotation naming the four target kinds accepted by favOrZan's type field.
     * CommentListPresenter and NewsDetailsPresenter put it on their own type parameters so the
     * accepted values stay visible at each hop of the delegation.
     */
    @interface FavOrZanType {
        String SPEECH = "speech";
        String MARKET = "market";
        String COMMENT = "comment";
        String NEWS = "news";
    }

    /**
     * Sends one act of the chosen type against the item whose id is cid. is_comment is a separate
     * int flag passed through as given. The reply data is a String-to-Integer map whose keys are
     * set by the server, so callers must read it by key rather than by position. cid and
     * is_comment are primitive, so both always appear in the form.
     */
    @POST("ucenter/favOrZan")
    @FormUrlEncoded
    Call<BaseBean<Map<String, Integer>>> favOrZan(@Field("uid") Long uid,
                                                  @Field("token") String token,
                                                  @Field("cid") int cid,
                                                  @FavOrZanType @Field("type") String type,
                                                  @FavOrZanAct @Field("act") String act,
                                                  @Field("is_comment") int is_comment);

    /**
     * 系统通知列表
     */
    @POST("ucenter/notice")
    @FormUrlEncoded
    Call<BaseBean<MineNewsBean>> getNews(@Field("uid") Long uid,
                                         @Field("token") String token,
                                         @Field("page") Integer page,
                                         @Field("pagesize") Integer pagesize);

    /**
     * 系统通知详细
     */
    @POST("ucenter/noticeInfo")
    @FormUrlEncoded
    Call<BaseBean<NoticeDetailsBean>> getNewsDetails(@Field("uid") Long uid,
                                                     @Field("token") String token,
                                                     @Field("id") String id);

    /**
     * 申请演讲
     * sectionid 二级 id
     * orgid 一级id
     */
    @POST("ucenter/speechapply")
    @FormUrlEncoded
    Call<BaseBean> speechapply(@Field("uid") Long uid,
                               @Field("token") String token,
                               @Field("orgid") String orgid,
                               @Field("sectionid") String sectionid,
                               @Field("mobile") String mobile);

    /**
     * 帮助与反馈列表
     */
    @POST("ucenter/help")
    @FormUrlEncoded
    Call<BaseBean<ListBean<HelpBean>>> help(@Field("uid") Long uid,
                                            @Field("token") String token,
                                            @Field("pagesize") Integer pagesize,
                                            @Field("page") int page);

    /**
     * 意见反馈
     * mobile 手机号
     * content 反馈内容
     */
    @POST("ucenter/feedback")
    @FormUrlEncoded
    Call<BaseBean> feedback(@Field("uid") Long uid,
                            @Field("token") String token,
                            @Field("mobile") String mobile,
                            @Field("content") String content);

    /**
     * 读取主页背景图
     * act=save  id = 图片id
     */
    @POST("ucenter/backdrop")
    @FormUrlEncoded
    Call<BaseBean<ListBean<HomePageBackground>>> backdrop(@Field("uid") Long uid,
                                                             @Field("token") String token,
                                                             @BackdropAct @Field("act") String act,
                                                             @Field("id") Long id);
    /**
     * Only declared value for backdrop's act. Because act and id are boxed, passing null for both
     * sends just uid and token, while act "save" with an image id uses the same endpoint to store
     * that choice.
     */
    @interface BackdropAct {
        String SAVE = "save";
    }

    /**
     * 我的个人中心
     */
    @FormUrlEncoded
    @POST("ucenter/home_page")
    Call<BaseBean<MainMineBean>> getMine(@Field("uid") Long uid,
                                         @Field("token") String token);

    /**
     * 我的评论列表
     */
    @FormUrlEncoded
    @POST("ucenter/mycomment")
    Call<BaseBean<MyCommentListBean>> mycomment(@Field("uid") Long uid,
                                                 @Field("token") String token,
                                                 @Field("page") Integer page,
                                                 @Field("pagesize") Integer pagesize,
                                                 @Field("type") String type);
    /**
     * 用户标签列表
     */
    @POST("ucenter/usertags")
    @FormUrlEncoded
    Call<BaseBean<ListBean<LabelBean>>> usertags(@Field("uid") Long uid,
                                                 @Field("token") String token);

    /**
     * 保存个人的兴趣标签
     */
    @POST("ucenter/saveusertags")
    @FormUrlEncoded
    Call<BaseBean> saveusertags(@Field("uid") Long uid,
                                @Field("token") String token,
                                @Field("act") String act,
                                @Field("tags") String tags);

    /**
     * 获取分享内容
     */
    @POST("ucenter/getShareContent")
    @FormUrlEncoded
    Call<BaseBean<ShareBean>> getShareContent(@Field("uid") Long uid,
                                              @Field("token") String token,
                                              @Field("id") String id,
                                              @Field("type") String type);

    /**
     * 读取人脉值
     */
    @POST("ucenter/people_value")
    @FormUrlEncoded
    Call<BaseBean<PulseValueBean>> getPeopleValue(@Field("uid") Long uid,
                                                  @Field("token") String token);
    /**
     * 人脉值线下排行榜
     */
    @POST("ucenter/offline")
    @FormUrlEncoded
    Call<BaseBean<PulseValueRankingBean>> offline(@Field("uid") Long uid,
                                                  @Field("token") String token,
                                                  @Field("page") Integer page,
                                                  @Field("pagesize") Integer pagesize);
    /**
     * 人脉值关系排行榜
     */
    @POST("ucenter/interpersonrank")
    @FormUrlEncoded
    Call<BaseBean<PulseValueRankingBean>> interpersonrank(@Field("uid") Long uid,
                                                          @Field("token") String token,
                                                          @Field("page") Integer page,
                                                          @Field("pagesize") Integer pagesize);

}
