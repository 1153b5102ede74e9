/*
 * Holds home screen data: totals, three URLs, banner adverts, org entries and a news list read
 * from the JSON key "new". Display helpers turn the totals into strings, one of them with a fixed
 * Chinese label. AdvertsBean adapts each advert to BannerViewPager.BannerEntity, so the banner
 * uses pic as the image and links as the click target.
 */
package com.evdevex.yinhejian.bean;

import com.google.gson.annotations.SerializedName;
import com.evdevex.library.widget.BannerViewPager;

import java.util.List;

public class HomeBean {
    public String totalprice;
    public int    totalbrowse;
    public int    totalnum;
    public int    totalorg;
    public int    totalauth;
    public String sign_url;
    public String market_url;
    public String industry_url;
    public List<AdvertsBean> adverts;
    public List<OrgBean>     org;
    /**
     * new is a Java keyword, so the field is named newX and SerializedName binds it to the "new"
     * key.
     */
    @SerializedName("new")
    public List<NewsBean>    newX;


    /**
     * Appending "" turns a null totalprice into the text "null".
     */
    public String totalpriceStr() {
        return totalprice + "";
    }

    public static class AdvertsBean implements BannerViewPager.BannerEntity {
        /**
         * title : 测试更新
         * id : 11
         */
        public String title;
        public String id;
        public String pic;
        public String links;

        @Override public String imageUrl() {
            return pic;
        }

        @Override public String clickUrl() {
            return links;
        }

        /**
         * Always returns 0; only imageUrl and clickUrl carry data for this entity.
         */
        @Override
        public int resUrl() {
            return 0;
        }
    }

    public static class OrgBean {

        /**
         * id : 1
         * title : 行业要闻
         * type : 0
         * path :
         * descr : 了解行业全球机构，降低信息差
         * sub : 1
         * isopen : 2
         * isson : 2
         * ishot : 2
         * isnew : 2
         * sort : 0
         * ctime : 1450321707
         * isdel : 2
         * issys : 1
         */
        public String id;
        public String title;
        public String type;
        public String path;
        public String url;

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


    /**
     * For example, totalbrowse 12 gives 累计访问：12次.
     */
    public String totalbrowseStr() {
        return "累计访问：" + totalbrowse + "次";
    }

    /**
     * Converts the int to text, for example 5 becomes "5"; the two helpers below work the same
     * way.
     */
    public String totalnumStr() {
        return "" + totalnum;
    }

    public String totalorgStr() {
        return "" + totalorg;
    }

    public String totalauthStr() {
        return "" + totalauth;
    }
}
