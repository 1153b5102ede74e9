/*
 * Describes a filter category (id, title, type, subtitle) and its list of search attributes. Each
 * SearchBean marks its fields with Gson's Expose. A Gson built to honour only exposed fields then
 * reads and writes pid, id and type, and reads option and val without writing them.
 */
package com.evdevex.yinhejian.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class DropAttribute {
    /**
     * search : [{"id":"23","pid":"1","type":"int","title":"价格","option":"","val":["500万以下","500-999.99万","1000-1999.99万","2000-4999.99万","5000-9999.99万","1亿以上"],"subtitle":"","select":"单选"},{"id":"24","pid":"1","type":"int","title":"面积","option":"","val":["0-199㎡","200-499㎡","500-999㎡","1000㎡以上"],"subtitle":"","select":"单选"},{"id":"25","pid":"1","type":"int","title":"年份","option":"","val":["无要求","一年以内","两年以内","三年以内","五年以内","十年以内"],"subtitle":"","select":"单选"},{"id":"26","pid":"1","type":"int","title":"质量","option":"","val":["无要求","新","良好","较好","一般"],"subtitle":"","select":"单选"},{"id":"27","pid":"1","type":"int","title":"目的","option":"","val":["自用酒店","转租酒店","其他"],"subtitle":"","select":"单选"}]
     * id : 1
     * title : 酒店
     * type : 0
     * sub_title :
     */
    public String id;
    public String title;

    public String type;
    public String sub_title;
    /**
     * The outer fields have no Expose annotation, so an exposed-only Gson skips them and handles
     * only the SearchBean fields.
     */
    public List<SearchBean> search;

    public static class SearchBean {
        /**
         * id : 23
         * pid : 1
         * type : int
         * title : 价格
         * option :
         * val : ["500万以下","500-999.99万","1000-1999.99万","2000-4999.99万","5000-9999.99万","1亿以上"]
         * subtitle :
         * select : 单选
         */


        @Expose
        public String pid;
        @Expose
        public String id;
        @Expose
        public String type;
        /**
         * serialize = false keeps option out of output, while deserialize stays true by default.
         */
        @Expose(serialize = false)
        public String option;
        @Expose(serialize = false)
        public String val;
    }


}
