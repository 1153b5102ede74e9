/*
 * Declares the social endpoints: recommendations, friend and card-case lists, another user's
 * profile, friend and card-exchange requests, request handling, removal, filtered user search,
 * mutual friends and nearby users. Each is a url-encoded POST under the friend prefix that takes
 * the current uid as a Long and the token first, and returns an unexecuted Call. Target user ids
 * travel as Strings. The two nearby calls send lat and lng as primitive doubles, and only the list
 * form adds paging.
 */
package com.evdevex.yinhejian.net.service;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.FilterResult;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.bean.FriendMapResult;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.bean.NewFriendList;
import com.evdevex.yinhejian.bean.UserInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FriendService {
    String URL = "friend/";
    /**
     * Constants for the type argument of index, so callers pass the exact strings rather than
     * retyping them.
     */
    String TYPE_FIREND = "friend";
    String TYPE_CARDCASE = "cardcase";

    @Retention(RetentionPolicy.SOURCE)
    @interface FilterType {
    }

    /**
     * Takes only the session pair and parses the reply into the same Friend list type that the
     * other list calls use.
     */
    @FormUrlEncoded
    @POST(URL + "friendrec")
    Call<BaseBean<ListBean<Friend>>> friendrec(@Field("uid") Long uid,//当前用户uid
                                               @Field("token") String token);

    /**
     * keywords is a boxed String, so Retrofit drops it from the form when it is null; type is
     * dropped the same way.
     */
    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<ListBean<Friend>>> index(@Field("uid") Long uid,//当前用户uid
                                           @Field("token") String token,
                                           @Field("type") String type,//数据分类:"friend"我的好友,"cardcase"名片夹
                                           @Field("keywords") String keywords);//关键字

    // personpage
    @FormUrlEncoded
    @POST(URL + "personpage")
    Call<BaseBean<UserInfo>> personpage(@Field("uid") Long uid,//当前用户uid
                                        @Field("token") String token,
                                        @Field("tuid") String targetUid);//查看他人用户主页uid

    // addfriend
    @FormUrlEncoded
    @POST(URL + "addfriend")
    Call<BaseBean> addfriend(@Field("uid") Long uid,//当前用户uid
                             @Field("token") String token,
                             @Field("touid") String targetId,//添加好友ID
                             @Field("remark") String remark);//备注

    // 请求交换名片
    // exchange
    @FormUrlEncoded
    @POST(URL + "exchange")
    Call<BaseBean> exchange(@Field("uid") Long uid,//当前用户uid
                            @Field("token") String token,
                            @Field("touid") String targetId,//用户id
                            @Field("remark") String remark);//备注


    /**
     * 新的好友消息
     */
    // newfriend
    @FormUrlEncoded
    @POST(URL + "newfriend")
    Call<BaseBean<ListBean<NewFriendList>>> newfriend(@Field("uid") Long uid,//当前用户uid
                                                      @Field("token") String token);

    /**
     * 同意好友请求  ordinary;好友请求
     * 同意名片请求  card;名片互换
     * 同意取消关注  cancelfollow:取消关注
     * 同意删除好友  delfriend:删除好友
     * 同意推动签到  sign;推送签到
     * <p>
     * id :消息ID
     * act : refuse 拒绝 agree 同意
     */
    // dealfriend
    @FormUrlEncoded
    @POST(URL + "dealfriend")
    Call<BaseBean> dealfriend(@Field("uid") Long uid,//当前用户uid
                              @Field("token") String token,
                              @Field("tag") String tag,
                              @Field("id") String id,
                              @Field("act") String act);


    // delcard
    @FormUrlEncoded
    @POST(URL + "delcard")
    Call<BaseBean> delcard(@Field("uid") Long uid,//当前用户uid
                           @Field("token") String token,
                           @Field("type") String type,//删除方式（delfriend 删除好友 addfriend 删除名片）
                           @Field("touid") String targetId);//好友、名片的id

    /**
     * 获取 校友的所有字段
     */
    @FormUrlEncoded
    @POST(URL + "getact")
    Call<BaseBean<FilterResult>> getact(@Field("uid") Long uid, @Field("token") String token);


    /**
     * A paginated user search in which every entry of the filter map is added to the form as an
     * extra field beside the fixed ones. Retrofit throws when the request is built if the map, any
     * key or any value is null, so callers pass an empty map rather than null. page and pageSize
     * are primitive ints and are always sent, while a null keywords is omitted.
     */
    @FormUrlEncoded
    @POST(URL + "userlist")
    Call<BaseBean<ListBean<Friend>>> userlist(@Field("uid") Long uid,
                                              @Field("token") String token,
                                              @Field("page") int page,
                                              @Field("pagesize") int pageSize,
                                              @FieldMap Map<String, String> filter,
                                              @Field("keywords") String keywords);

    /**
     * 获取共同好友
     */
    @FormUrlEncoded
    @POST(URL + "mutualfriend")
    Call<BaseBean<ListBean<Friend>>> commonFriend(@Field("uid") Long uid,
                                                  @Field("token") String token,
                                                  @Field("page") int page,
                                                  @Field("pagesize") int pageSize,
                                                  @Field("tuid") String tuid);//查看他人用户主页uid


    /**
     * 附近的人
     */
    @FormUrlEncoded
    @POST(URL + "nearbyusermap")
    Call<BaseBean<FriendMapResult>> nearbyusermap(@Field("uid") Long uid,
                                                  @Field("token") String token,
                                                  @Field("lat") double lat,
                                                  @Field("lng") double lng,
                                                  @Field("showface") String isUserList);

    /**
     * 附近的人
     */
    @FormUrlEncoded
    @POST(URL + "nearbyuser")
    Call<BaseBean<ListBean<Friend>>> nearbyuser(@Field("uid") Long uid,
                                                @Field("token") String token,
                                                @Field("lat") double lat,
                                                @Field("lng") double lng,
                                                @Field("page") int page,
                                                @Field("pagesize") int pagesize);

}
