/*
 * Holds a total count and one page of NewsBean items.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

public class NewsListBean {


    public int total;
    public List<NewsBean> list;

}
