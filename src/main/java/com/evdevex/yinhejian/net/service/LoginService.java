/*
 * Declares the account endpoints under the login prefix: password login, registration, session
 * re-check, password reset, third-party login, phone binding, version query and video playback
 * info. index, reg, thirdlogin and bindmobile parse a LoginInfoBean, relogin and forgetpwd return
 * an untyped body, and the last two have their own types. The codes field in reg, forgetpwd and
 * bindmobile carries a verification code, whose request types are listed in
 * CommonService.CodeType. In thirdlogin, sex is a primitive int and is always sent.
 */
package com.evdevex.yinhejian.net.service;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.AliVideoPlay;
import com.evdevex.yinhejian.bean.LoginInfoBean;
import com.evdevex.yinhejian.bean.QueryBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
    String URL = "login/";


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<LoginInfoBean>> index(@Field("mobile") String mobile, @Field("password") String pwd);



    /**
     * 注册
     */
    @FormUrlEncoded
    @POST(URL + "reg")
    Call<BaseBean<LoginInfoBean>> reg(@Field("mobile") String phone,
                                      @Field("codes") String code,
                                      @Field("password") String password,
                                      @Field("re_password") String rePwd,
                                      @Field("realname") String realName
    );

    /**
     * 重新登录
     */
    @FormUrlEncoded
    @POST(URL + "relogin")
    Call<BaseBean> relogin(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST(URL + "forgetpwd")
    Call<BaseBean> forgetpwd(@Field("mobile") String mobile,
                             @Field("password") String pwd,
                             @Field("re_password") String rePwd,
                             @Field("codes") String code
    );

    /**
     * 第三方登录
     *
     * @param type //类型 qq or wx
     */
    @FormUrlEncoded
    @POST(URL + "thirdlogin")
    Call<BaseBean<LoginInfoBean>> thirdlogin(@Field("type") String type, @Field("usid") String id, @Field("name") String nickName, @Field("sex") int sex, @Field("icon") String icons);

    /**
     * 绑定用户手机号
     *
     * @param type 注册 reg，忘记密码 forgetpwd，修改密码 changepwd，登陆验证码登陆login，绑定手机号码 bindmobile，解绑手机号码 unbindmobile，第三方登陆绑定手机号 thirdbindmobile
     */
    @FormUrlEncoded
    @POST(URL + "bindmobile")
    Call<BaseBean<LoginInfoBean>> bindmobile(@Field("usid") String usid, @Field("type") String type, @Field("mobile") String mobile, @Field("codes") String codes, @Field("password") String password);


    /**
     * Unlike the other session calls, this one sends the user under the key userId rather than uid
     * and takes token first. Form keys come from the annotations, so argument order does not
     * change them.
     */
    @FormUrlEncoded
    @POST(URL + "getversion")
    Call<BaseBean<QueryBean>> getversion(@Field("token") String token,@Field("userId") Long userId,@Field("type") String isType);


    /**
     * 阿里云视频播放
     * id 是上次其他端阿里云上传视频成功后的回调id
     */
    @FormUrlEncoded
    @POST(URL + "play")
    Call<BaseBean<AliVideoPlay>> getPlayInfo(@Field("uid") Long uid,
                                             @Field("token") String token
            , @Field("id") Integer picId);

}
