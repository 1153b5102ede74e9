/*
 * Extends the library login info with profile fields and is Serializable, so it can be passed as a
 * serializable extra. idcard is an int, while gender and auth stay strings.
 */
package com.evdevex.yinhejian.bean;

import com.evdevex.library.bean.LoginInfo;

import java.io.Serializable;

public class LoginInfoBean extends LoginInfo implements Serializable {
    /**
     * isopen : true
     * gender : 0
     * realname :
     * mobile :
     * idcard : 0
     * auth : 2
     * sign :
     */

    public boolean isopen;
    public String gender;
    public String realname;
    public String mobile;
    public int idcard;
    public String auth;
    public String sign;
    public String reg_source;

}
