package com.evdevex.yinhejian.bean;

import java.util.List;

public class MineNewsBean {

    public int total;
    public List<ListBean> list;

    /**
     * ctime_str arrives already formatted, e.g. 4月5日, next to the raw ctime.
     */
    public static class ListBean {
        /**
         * id : 3
         * type : bazaar
         * descr : 评论你的伟大跨境收购
         * title : 有一条新评论
         * content : 是智商更高决定就是
         * to_uid : 7
         * ctime : 1522891699
         * isopen : 1
         * isdel : 2
         * isread : 1
         * ctime_str : 4月5日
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
        /**
         * isread is an int here, so a missing key reads as 0.
         */
        public int isread;
        public String ctime_str;
        public String wapurl;
    }
}
