/*
 * Holds the viewer's own rank row plus a total and a page of ranking rows.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

public class PulseValueRankingBean {

    public MyrankBean myrank;
    public int total;
    public List<ListBean> list;

    public static class MyrankBean {

        public String uid;
        public String realname;
        public String org_title;
        public String path;
        public int point;
        /**
         * A primitive int, so it can never be null, unlike ListBean.rank.
         */
        public int rank;
    }

    public static class ListBean {

        public String uid;
        public String realname;
        public String org_title;
        public String path;
        public int point;
        // may be null in the response
        public Integer rank;
    }
}
