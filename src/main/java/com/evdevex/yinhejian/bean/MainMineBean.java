/*
 * Holds personal page data: URLs, user info, three market summaries for money, invest and fund,
 * and several counters. Three helpers append fixed Chinese labels to the counters for display.
 */
package com.evdevex.yinhejian.bean;

public class MainMineBean {


    public String url;
    public String pc_url;
    public UserInfoBean user_info;
    public MarketBean money;
    public MarketBean invest;
    public MarketBean fund;
    public int comment_num;
    public int speech_num;
    public int point;
    public int msg_num;

    public static class UserInfoBean {
        /**
         * realname :
         * icon :
         * level : 小先生
         * gender :
         */

        public String realname;
        public String uid;
        public String icon;
        public String level;
        public String level_path;
        public String gender;
        public int auth;
        public int isapply;
        public String isapply_str;
    }

    /**
     * One type shared by money, invest and fund; num stays a string.
     */
    public static class MarketBean {
        /**
         * title : 股权
         * num : 0
         * type : 4
         */

        public String title;
        public String num;
        public String type;
    }

    /**
     * For example, speech_num 3 gives "3条新路演".
     */
    public String speech_numstr() {
        return speech_num + "条新路演";
    }

    public String comment_numstr() {
        return comment_num + "条新回复";
    }

    public String pointstr() {
        return point + "成长值";
    }
}
