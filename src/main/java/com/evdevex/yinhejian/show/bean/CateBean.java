/*
 * Plain holder for one speech category's id and display title.
 */
package com.evdevex.yinhejian.show.bean;

public class CateBean {

    public String id;
    public String title;
}
