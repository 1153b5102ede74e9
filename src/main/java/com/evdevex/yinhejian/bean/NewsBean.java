package com.evdevex.yinhejian.bean;

import java.util.List;

public
class NewsBean {


    /**
     * id : 80
     * cid : 2
     * adverts_id : 0
     * video_id : 4
     * descr : 查看SUV动漫视频你好声音
     * title : 啊费电费
     * subtitle : 西瓜给大公司
     * source : 声音哈复活
     * publishtime : 二哥回复好
     * hits : 0
     * sort : 0
     * ctime : 1522115078
     * isdel : 2
     * isopen : 1
     * isrec : 2
     * video : {"id":"4","name":"你好声音","cover_url":"","video_path":""}
     * ctime_str : 2018-03-27
     * hits_str : 0次
     * zan : 0
     * fav : 0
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
    public String ctime_str;
    public String hits_str;
    public String is_video;
    /**
     * zan and fav are strings here, whereas NewsDetailsBean holds them as ints.
     */
    public String zan;
    public String fav;
    /**
     * The lowercase class name does not affect binding, which goes by the video key.
     */
    public videoBean video;
    /**
     * path is a list of strings here but a single string in NewsDetailsBean.
     */
    public List<String> path;

    public static class videoBean {
        /**
         * id : 4
         * name : 你好声音
         * cover_url :
         * video_path :
         */

        public String id;
        public String name;
        public String cover_url;
        public String video_path;
        public String video;
        public String duration;
        public String duration_str;
    }
}
