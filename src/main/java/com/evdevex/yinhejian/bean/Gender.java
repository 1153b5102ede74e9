/*
 * Gson maps "1" and "2" to the first two values, and "" or "0" to 保密.
 */
package com.evdevex.yinhejian.bean;

import com.google.gson.annotations.SerializedName;

public enum Gender {

    @SerializedName("1")
    男(),
    @SerializedName("2")
    女(),
    @SerializedName(value = "", alternate = "0")
    保密();


}
