/*
 * Holds share content: url, src, title and description, all strings.
 */
package com.evdevex.yinhejian.bean;

public class ShareBean {


    /**
     * title : 银河剑
     * descr : 欢迎下载银河剑，便捷你我的信息独特平台。
     */

    public String url;
    public String src;
    public String title;
    public String descr;
}
