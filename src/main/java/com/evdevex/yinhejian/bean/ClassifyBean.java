package com.evdevex.yinhejian.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so any field added later must be Serializable too or writing the object
 * fails.
 */
public class ClassifyBean implements Serializable {

    /**
     * title : 自定义
     * type : 0
     * id : 3
     * descr : 八大学习发现多洒脱
     * sub : 3
     * isopen : 2
     * isson : 2
     * ishot : 2
     * isnew : 2
     * sort : 0
     * ctime : 1521189461
     * isdel : 1
     * issys : 2
     */

    public String title;
    /**
     * Kept as strings even where the sample values are numeric, such as type and sort.
     */
    public String type;
    public String id;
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

}
