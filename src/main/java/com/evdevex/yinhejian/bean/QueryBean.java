/*
 * Holds an update check result with a version number, content and url.
 */
package com.evdevex.yinhejian.bean;

import android.text.TextUtils;

public class QueryBean {

    /**
     * id : 19
     * types : update
     * forces : 0
     * content : 4
     * number : 10013
     */

    public String id;
    public String types;
    public String forces;
    public String content;
    public int number;
    public String url;

    /**
     * True only when forces is exactly "0"; a null or any other text gives false.
     */
    public boolean isUpdateForce() {
        return TextUtils.equals("0", forces);
    }
}
