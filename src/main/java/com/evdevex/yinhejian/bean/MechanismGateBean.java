/*
 * Holds a list of entries, each with an id, title, isson flag and path; carries no total count.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

public class MechanismGateBean {

    public List<ListBean> list;

    public static class ListBean {

        /**
         * id : 55
         * title : 股份投资
         * isson : 2
         */

        public String id;
        public String title;
        public String isson;
        public String path;
    }
}
