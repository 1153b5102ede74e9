/*
 * Holds a total and a list of comment entries. Each entry can carry one nested reply with its own
 * ids and names.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

public class MyCommentListBean {

    public int total;
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String cid;
        public String content;
        public String title;
        public String sub;
        public String ctime;
        public String to_realname;
        public String realname;
        public String icon;
        public String path;
        /**
         * uid is a long here, while to_uid and the reply's ids stay strings, so compare them after
         * converting.
         */
        public long uid;
        public String to_uid;
        public String ctime_str;
        /**
         * A single reply object, not a list.
         */
        public ReplyBean reply;

        public static class ReplyBean {

            public String id;
            public String content;
            public String sub;
            public String ctime;
            public String to_realname;
            public String realname;
            public String cid;
            public String uid;
            public String to_uid;
        }
    }
}
