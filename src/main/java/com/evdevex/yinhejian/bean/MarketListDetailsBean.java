/*
 * Holds one market listing: like and favourite counts and flags, poster and org details, and a
 * list of parameter rows. Implementing ZanFavPresenter.ICanZanAndFavBean lets the presenter take
 * the id as cid and write new counts and flags back into this object.
 */
package com.evdevex.yinhejian.bean;

import com.evdevex.yinhejian.presenter.ZanFavPresenter;

import java.util.List;

public class MarketListDetailsBean implements ZanFavPresenter.ICanZanAndFavBean{

    public int zan;
    public int fav;
    public boolean iszan;
    public boolean isfav;
    public String icon;

    public String id;
    public String cate_name;
    public String cateid;
    public String realname;
    public String mobile;
    public String ctime;
    public String ctime_str;
    public int iscard;
    public String org_title;
    public String section_title;
    public String anonymity;
    public String surname;
    public String uid;
    public String status;
    public List<ParamBean> param;

    /**
     * Each row is one titled field, for example title 项目位置 with its value and a shortened
     * sub_title.
     */
    public static class ParamBean {
        /**
         * assist : 2
         * id : 13
         * isrec : 1
         * sub_title : 内蒙古 锡林郭勒盟 ...
         * title : 项目位置
         * type : input
         * value : 内蒙古 锡林郭勒盟
         */

        public String assist;
        public String id;
        public String isrec;
        public String sub_title;
        public String title;
        public String type;
        public String value;
    }

    /**
     * Parses id on each call; throws NumberFormatException when id is null or not numeric.
     */
    @Override
    public int cid() {
        return Integer.parseInt(id);
    }

    @Override
    public void setZanAndFavCount(int zan, int fav) {
        this.zan = zan;
        this.fav = fav;
    }

    @Override
    public void setZan(boolean zan) {
        iszan = zan;
    }

    @Override
    public void setFav(boolean fav) {
        isfav = fav;
    }
}
