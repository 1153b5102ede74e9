/*
 * Declares the Retrofit endpoints for marketplace listings: column and category lookups, the
 * parameter schema of a category, listing pages and search, detail, deletion and publishing. Every
 * method takes the uid and token pair as its first two arguments and returns a Call, and nothing
 * is sent until the caller executes or enqueues it. All but update are url-encoded forms; update
 * is multipart, with each element of the part list added to the body after the fixed parts.
 */
package com.evdevex.yinhejian.net.service;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.BazaarCate;
import com.evdevex.yinhejian.bean.BazaarDetail;
import com.evdevex.yinhejian.bean.BazaarParamWrapper;
import com.evdevex.yinhejian.bean.BazaarParamWrapperTypeMore;
import com.evdevex.yinhejian.bean.DropAttribute;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.bean.MarketType;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface BazaarService {
    /**
     * Joined at compile time to each action name, because annotation values must be constants.
     * Editing it moves every endpoint here except detail, which uses its own path.
     */
    String URL = "bazaar/";


    /**
     * getcolumn and getCate send the same three fields to different actions. They differ only in
     * the element type the response list is parsed into.
     */
    @FormUrlEncoded
    @POST(URL + "getcolumn")
    Call<BaseBean<ListBean<DropAttribute>>> getcolumn(@Field("uid") Long userId,
                                          @Field("token") String token,
                                          @Field("sub") String sub);

    @FormUrlEncoded
    @POST(URL + "getCate")
    Call<BaseBean<ListBean<BazaarCate>>> getCate(@Field("uid") Long userId,
                                                 @Field("token") String token,
                                                 @Field("sub") String sub);

    /**
     * 设置参数字段:
     * 健康仪器 : p1 用途 b1 品牌 s1 规格
     * 医学耗材 : p2 品牌 p3 用途 s3 规格 p4 型号 s1 规格
     * 生活用品 : p5 用途 b4 材料 s1 规格
     * 训练辅助 : p6 用途 s1 规格
     * 教学模型 : p7 用途 s1 规格
     * 其它 p8 标题 s8 店铺(默认) b8 品牌 数量
     */
    @FormUrlEncoded
    @POST(URL + "param_list")
    Call<BaseBean<BazaarParamWrapper>> paramList(@Field("uid") Long userId,
                                                 @Field("token") String token,
                                                 @Field("cid") String cid,
                                                 @Field("id") Long id);
    /**
     * 更多参数:p8 名称
     *
     * type 0 表示获取参数 1 表示获取具体参数的表的名称
     */
    @FormUrlEncoded
    @POST(URL + "param_list")
    Call<BaseBean<BazaarParamWrapperTypeMore>> releaseMoreParamList(@Field("uid") Long userId,
                                                                    @Field("token") String token,
                                                                    @Field("cid") String cid,
                                                                    @Field("type") String type);

    /**
     * indexList and searchIndexList post to the same index action. The search form sends only the
     * search text and paging, while this one also carries sub and the ownership and status
     * filters. Retrofit omits a field whose boxed argument is null, so passing null removes that
     * filter from the request.
     */
    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<MarketType>> indexList(
            @Field("uid") Long userId,
            @Field("token") String token,
            @Field("sub") String sub,
            @Field("page") Integer pageNum,
            @Field("pagesize") Integer pageSize,
            @Field("ismy") Integer isMy,
            @Field("publish_statsu") Integer publishStatus,
            @Field("status") Integer status,
            @Field("search_list") String searchList
            );
    /**
     * @param searchList 搜索
     */
    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<MarketType>> searchIndexList(
            @Field("uid") Long userId,
            @Field("token") String token,
            @Field("search_list") String searchList,
            @Field("page") Integer pageNum,
            @Field("pagesize") Integer pageSize);



    /**
     * Deletes one listing by its id and returns a response body with no typed payload.
     */
    @FormUrlEncoded
    @POST(URL + "delmarket")
    Call<BaseBean> delmarket(@Field("uid") Long userId,
                             @Field("token") String token,
                             @Field("id") Long id);


    /**
     * Posts outside the bazaar prefix. Because id is a primitive long, it is always present in the
     * form, unlike the boxed ids elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST("welcome/bazaar_detail")
    Call<BaseBean<BazaarDetail>> detail(
            @Field("uid") Long userId,
            @Field("token") String token,
            @Field("id") long id,
            @Field("type") String type);

    /**
     * 发布集市
     */
    @Multipart
    @POST(URL + "update")
    Call<BaseBean> update(@Part("uid") Long userId,
                          @Part("token") String token,
                          @Part("type") String type,//标识 0 添加(默认) 1 上下架修改 2 全部修改
                          @Part("anonymity") Integer anonymity,//是否隐私 1 是 0 否
                          @Part("publish_statsu") Integer publishStatus,//是否发布
                          @Part("status") Integer status,//是否立即发布 vip
                          @Part("id") Long id,
                          @Part("cid") String cid,
                          @Part("param") String param,
                          @Part List<MultipartBody.Part> multipartBodies);

}
