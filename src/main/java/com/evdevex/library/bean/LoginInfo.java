package com.evdevex.library.bean;

import java.io.Serializable;

/**
 * Logged out means uid 0 and an empty token.
 */
public class LoginInfo implements Serializable {
    public long uid;
    public String token;
}
