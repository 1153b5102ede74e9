/*
 * Holds a total and a list of gate entries. Each entry has an id, title, type, path, description
 * and a set of status codes kept as strings rather than numbers.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

public class HomeGateBean {

    public int total;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 45
         * title : 政策法规
         * type : 0
         * descr :
         * sub : 19
         * isopen : 2
         * isson : 2
         * ishot : 2
         * isnew : 2
         * sort : 0
         * ctime : 1516241263
         * isdel : 2
         * issys : 1
         */

        public String id;
        public String title;
        public String type;
        public String path;
        public String descr;
        public String sub;
        public String isopen;
        public String isson;
        public String ishot;
        public String isnew;
        public String sort;
        public String ctime;
        public String isdel;
        public String issys;
        public String isneg;
    }
}
