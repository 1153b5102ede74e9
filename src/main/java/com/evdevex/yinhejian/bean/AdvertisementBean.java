/*
 * Holds an advertisement's url, path, id and an integer second value.
 */
package com.evdevex.yinhejian.bean;

public class AdvertisementBean {


    /**
     * id : 4
     * second : 4
     */

    public String url;
    public String path;
    public String id;
    public int second;

}
