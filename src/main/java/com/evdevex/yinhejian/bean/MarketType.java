/*
 * Holds a total and a page of market entries, each with poster, org, time, tag and a list of
 * BazaarParam rows.
 */
package com.evdevex.yinhejian.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketType {

    public int total;
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String cateid;
        /**
         * Binds the JSON key catetitle to the camel-case field cateTitle.
         */
        @SerializedName("catetitle")
        public String cateTitle;
        public String uid;
        public String realname;
        public String surname;
        public String anonymity;
        public String org_title;
        public String ctime;
        public String url;
        public String ctime_str;
        public TagsBean             tags;
        public String               status;
        public List<BazaarParam> param;

        public static class TagsBean {

            /**
             * title : 成交
             * color : e11818
             */

            public String title;
            /**
             * Hex digits without a leading #, for example e11818.
             */
            public String color;
        }
    }
}
