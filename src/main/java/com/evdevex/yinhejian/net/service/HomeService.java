/*
 * Declares the home-screen endpoints under the welcome prefix: landing data, listing lists, the
 * certified-member list and a listing's detail. Three methods post to the same bazaar_list action
 * and differ only in the fields they send, and all three parse a MarketType. bazaarlist sends
 * neither uid nor token, only sub. bazaarDetail posts to the same path as the bazaar detail call
 * but parses a different response type.
 */
package com.evdevex.yinhejian.net.service;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.HomeAuthListBean;
import com.evdevex.yinhejian.bean.HomeBean;
import com.evdevex.yinhejian.bean.MarketListDetailsBean;
import com.evdevex.yinhejian.bean.MarketType;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {
    String URL = "welcome/";


    /**
     * Landing-page data for the current session, parsed into a single HomeBean.
     */
    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<HomeBean>> index(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 收藏的集市列表
     *
     * @param isFav isfav: 标识 如果收藏 传 1
     */
    @FormUrlEncoded
    @POST(URL + "bazaar_list")
    Call<BaseBean<MarketType>> CollectionBazaarlist(
            @Field("uid") Long userId,
            @Field("token") String token,
            @Field("isfav") Integer isFav,
            @Field("page") Integer page,
            @Field("pagesize") Integer pageSize);

    /**
     * 我的集市列表
     */
    @FormUrlEncoded
    @POST(URL + "bazaar_list")
    Call<BaseBean<MarketType>> MyBazaarlist(@Field("uid") Long uid, @Field("token") String token
            , @Field("type") String type//1 used 2 finish
            , @Field("touid") String tUid//他人id
            , @Field("page") Integer pageNum
            , @Field("pagesize") Integer pageSize
    );

    /**
     * 认证名单页
     */
    @FormUrlEncoded
    @POST(URL + "authlist")
    Call<BaseBean<HomeAuthListBean>> authlist(@Field("uid") Long uid,
                                              @Field("token") String token,
                                              @Field("page") Integer pageNum,
                                              @Field("pagesize") Integer pageSize);

    /**
     * 初始化批量列表
     */
    @FormUrlEncoded
    @POST(URL + "bazaar_list")
    Call<BaseBean<MarketType>> bazaarlist(@Field("sub") String sub);
    /**
     * 首页點擊参宝后详情
     */
    @FormUrlEncoded
    @POST(URL + "bazaar_detail")
    Call<BaseBean<MarketListDetailsBean>> bazaarDetail(@Field("uid") Long uid,
                                                       @Field("token") String token
            , @Field("id") String bid
            , @Field("type") String type);

}
