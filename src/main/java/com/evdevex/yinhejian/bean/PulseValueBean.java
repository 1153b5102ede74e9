/*
 * Holds a point total, a url and a list of task entries. Each entry lists typeBean targets that
 * pair a title with a page key such as pro_floor.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

public class PulseValueBean {

    public String point;
    public String url;
    public List<ListBean> list;

    public static class ListBean {

        public String title;
        public String path;
        public String sub;
        public String point;
        public String descr;
        public List<typeBean> type;

        public static class typeBean {
            /**
             * title : 完善个人信息
             * page : pro_floor
             */

            public String title;
            public String page;
        }
    }
}
