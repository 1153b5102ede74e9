/*
 * Extends the library base bean with a param object. That object carries an authentication status
 * (an integer auth code plus a message) and an integer timestamp.
 */
package com.evdevex.yinhejian.bean;

public class BaseBean extends com.evdevex.library.bean.BaseBean {


    /**
     * param : {"A":"value1","B":"value2","C":"value3","auth_status":{"auth":0,"msg":"正在认证审核..."},"timestamp":1521433314}
     */

    public ParamBean param;

    public static class ParamBean {
        /**
         * auth : 0
         * msg : 正在认证审核...
         */

        public AuthStatusBean auth_status;
        public int timestamp;


        public static class AuthStatusBean {
            public int auth;
            public String msg;
        }
    }

}
