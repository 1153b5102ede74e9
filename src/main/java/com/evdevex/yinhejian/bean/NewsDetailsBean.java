/*
 * Holds one news article's details: metadata, an optional video, like and favourite counts and
 * flags, comment info and banner adverts. It implements ZanFavPresenter.ICanZanAndFavBean, so the
 * presenter takes cid from the parsed id and writes counts and flags back. AdvertsBean adapts each
 * advert to BannerViewPager.BannerEntity, using path as the image and links as the click target.
 */
package com.evdevex.yinhejian.bean;

import com.evdevex.library.widget.BannerViewPager;
import com.evdevex.yinhejian.presenter.ZanFavPresenter;

import java.util.List;

public class NewsDetailsBean implements ZanFavPresenter.ICanZanAndFavBean {


    /**
     * id : 95
     * cid : 29
     * adverts_id : 0
     * video_id : 13
     * descr : asdfasdf
     * title : Q11
     * subtitle : Rdsf
     * source : Dffds
     * publishtime : 啊实打实的
     * hits : 0
     * sort : 0
     * ctime : 1527491464
     * isdel : 2
     * isopen : 1
     * isrec : 2
     * ctime_str : 05月28日 09:01
     * zan : 1
     * fav : 3
     * iszan : false
     * isfav : false
     * iscomment : false
     * comment_num : 0
     * is_video : 1
     */

    public String id;
    public String url;
    public String cid;
    public String adverts_id;
    public String video_id;
    public String descr;
    public String title;
    public String subtitle;
    public String source;
    public String publishtime;
    public String hits;
    public String sort;
    public String ctime;
    public String isdel;
    public String isopen;
    public String isrec;
    public VideoBean video;
    public String path;
    public String ctime_str;
    public int zan;
    public int fav;
    public boolean iszan;
    public boolean isfav;
    public boolean iscomment;
    /**
     * comment_num is a string, while zan and fav are ints.
     */
    public String comment_num;
    public String is_video;
    public List<AdvertsBean> adverts;

    /**
     * Parses the article id, not the cid field; for example id "95" returns 95. Throws when id is
     * null or not numeric.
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

    public static class VideoBean {
        /**
         * id : 13
         * name : 我是添加测试的小视频～～～
         */

        public String id;
        public String name;
        public String cover_url;
        public String video_path;
        public String video;
    }

    public static class AdvertsBean implements BannerViewPager.BannerEntity {

        /**
         * title : 广告协议
         * id : 31
         */

        public String title;
        /**
         * An int here, unlike the string id of the outer bean.
         */
        public int id;
        public String path;
        public String links;

        @Override public String imageUrl() {
            return path;
        }

        @Override public String clickUrl() {
            return links;
        }

        /**
         * Always 0; only imageUrl and clickUrl carry data.
         */
        @Override
        public int resUrl() {
            return 0;
        }
    }
}
