/*
 * Holds a page of comments: a total count and a list of entries. Each entry implements
 * ZanFavPresenter.ICanZanAndFavBean, so its like and favourite counts and flags can be updated in
 * place. Each entry also converts its string timestamp and ids to numbers.
 */
package com.evdevex.yinhejian.bean;

import com.evdevex.yinhejian.presenter.ZanFavPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentListBean {

    public int total;
    public List<ListBean> list;

    public static class ListBean implements ZanFavPresenter.ICanZanAndFavBean{

        public String id;
        public String content;
        public String ctime;
        public String realname;
        public String isread;
        public String path;
        public String to_uid;
        public String to_realname;
        public int zan;
        public int fav;
        public boolean isfav;
        public boolean iszan;
        public String reply_num;
        public String ctime_str;
        private String uid;


        /**
         * Reads ctime as epoch seconds and multiplies by 1000 for Date. For example, 1521189461
         * becomes 1521189461000 ms, formatted in the default time zone. Throws if ctime is null or
         * not numeric.
         */
        public String ctimeStr(){
            Long seconds = Long.parseLong(ctime);
            Date dateOld = new Date(seconds * 1000); // 秒
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateOld);
        }

        /**
         * Throws NumberFormatException when id is null or not an integer.
         */
        public int cid() {
            return Integer.parseInt(id);
        }

        public void setZanAndFavCount(int zan, int fav) {
            this.zan = zan;
            this.fav = fav;
        }

        public void setZan(boolean zan) {
            iszan = zan;
        }

        public void setFav(boolean fav) {
            isfav = fav;
        }

        /**
         * Returns 0 when uid is null or not a number, instead of throwing.
         */
        public long getUid() {
            try {
                return Long.parseLong(uid);
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
