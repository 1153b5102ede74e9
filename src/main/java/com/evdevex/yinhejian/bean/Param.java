package com.evdevex.yinhejian.bean;

/**
 * Same shape as BaseBean.ParamBean. Keys A, B and C in the sample have no field and are ignored.
 */
public class Param {


    /**
     * A : value1
     * B : value2
     * C : value3
     * auth_status : {"auth":0,"msg":"正在认证审核..."}
     * timestamp : 1521430015
     */

    public AuthStatusBean auth_status;
    public int timestamp;

    public static class AuthStatusBean {
        /**
         * auth : 0
         * msg : 正在认证审核...
         */

        public int auth;
        public String msg;
    }
}
