/*
 * Holds a total count and a list of entries keyed by uid, with name, auth, time, org path, org,
 * gender and section fields.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

public class HomeAuthListBean {

    public int total;
    public List<ListBean> list;

    public static class ListBean {
        public String uid;
        public String realname;
        public String auth;
        public String ctime;
        public String org_path;

        public String orgid;
        public int gender;
        public String sectionid;
        public String section_title;
        public String ctime_str;
    }
}
