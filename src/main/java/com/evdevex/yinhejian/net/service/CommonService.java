/*
 * Declares the shared endpoints for requesting a verification code and fetching an advertisement
 * page. Both are url-encoded POSTs under the common prefix.
 */
package com.evdevex.yinhejian.net.service;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.AdvertisementBean;
import com.evdevex.yinhejian.login.bean.VerifyCodeBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonService {
    String URL = "common/";

    /**
     * Lists the strings getCode accepts for its type field. Marking the parameter documents the
     * choice, but any string still compiles.
     */
    @interface CodeType {
        String REG = "reg";
        String FORGET_PWD = "forgetpwd";
        String CHANGE_PWD = "changepwd";
        String LOGIN = "login";
        String BIND_MOBILE = "bindmobile";
        String UNBIND_MOBILE = "unbindmobile";
        String THIRD_BIND_MOBILE = "thirdbindmobile";
    }

    @FormUrlEncoded
    @POST(URL + "getcode")
    Call<BaseBean<VerifyCodeBean>> getCode(@Field("mobile") String mobile, @CodeType @Field("type") String type);

    /**
     * 广告页
     */
    @FormUrlEncoded
    @POST(URL + "onpage")
    Call<BaseBean<AdvertisementBean>> onpage(@Field("id") String sid);
}
