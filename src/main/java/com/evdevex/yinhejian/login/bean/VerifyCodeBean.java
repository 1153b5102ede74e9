/*
 * Holds the integer second value parsed from a verification-code response.
 */
package com.evdevex.yinhejian.login.bean;

public class VerifyCodeBean {

    public int second;

}
