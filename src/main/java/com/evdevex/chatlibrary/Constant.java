/*
 * Shared integer constants for account type and application id.
 */
package com.evdevex.chatlibrary;

public class Constant {

    public static final int ACCOUNT_TYPE = 0;
    public static final int SDK_APPID    = 0;
}
