package com.evdevex.yinhejian.bean;

/**
 * Every field is a string, isread and ctime included. ctime_str arrives preformatted for display.
 */
public class NoticeDetailsBean {


    /**
     * id : 1
     * type : regist
     * descr : 用户违规行为了个人违规，特发此公告用户违规行为了个人违规，特发此公告用户违规行为了个人违规，特发此公告
     * title : 官方公告
     * content : 用户违规行为了个人违规，特发此公告
     * to_uid : 1
     * ctime : 1522042152
     * isopen : 1
     * isdel : 2
     * isread : 1
     * ctime_str : 2018-03-26
     */

    public String id;
    public String type;
    public String descr;
    public String title;
    public String content;
    public String to_uid;
    public String ctime;
    public String isopen;
    public String isdel;
    public String isread;
    public String ctime_str;
}
