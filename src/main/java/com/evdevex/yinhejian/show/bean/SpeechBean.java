/*
 * Carries one speech item with its hits, zan and fav counts and the current user's iszan and isfav
 * flags. MainShowPresenter receives lists of these from the speech list call. It can be passed
 * between Android components as a Parcelable. It is also updated in place through the
 * ZanFavPresenter.ICanZanAndFavBean callbacks, which map to cid and the three setters. Equality
 * and hashing rest on id alone.
 */
package com.evdevex.yinhejian.show.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.yinhejian.presenter.ZanFavPresenter;

import java.io.Serializable;

public class SpeechBean implements Serializable, ZanFavPresenter.ICanZanAndFavBean, Parcelable {

    public int id;
    public int uid;
    public String cateid;
    public String title;
    public int hits;
    public int zan;
    public int fav;
    public long begintime;
    public int play;
    public String videotime;
    public String realname;
    public String userpath;
    public String pic;
    public boolean iszan;
    public boolean isfav;

    /*==========================Parcelable===========================*/

    protected SpeechBean(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; changing the order on
        // one side only would shift every later value into the wrong field.
        id = in.readInt();
        uid = in.readInt();
        cateid = in.readString();
        title = in.readString();
        hits = in.readInt();
        zan = in.readInt();
        fav = in.readInt();
        begintime = in.readLong();
        play = in.readInt();
        videotime = in.readString();
        realname = in.readString();
        userpath = in.readString();
        pic = in.readString();
        // Booleans travel as a single byte: writeToParcel writes 1 or 0, and any nonzero byte
        // reads back as true.
        iszan = in.readByte() != 0;
        isfav = in.readByte() != 0;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so it is
     * restated here.
     */
    public SpeechBean() {
    }

    public static final Creator<SpeechBean> CREATOR = new Creator<SpeechBean>() {
        @Override
        public SpeechBean createFromParcel(Parcel in) {
            return new SpeechBean(in);
        }

        @Override
        public SpeechBean[] newArray(int size) {
            return new SpeechBean[size];
        }
    };

    @Override
    public int cid() {
        // The id the zan/fav interface works with is this bean's own numeric id.
        return id;
    }

    @Override
    public void setZanAndFavCount(int zanCount, int favCount) {
        // Both counters are overwritten together, so a caller must pass the current value of the
        // one it does not mean to change.
        zan = zanCount;
        fav = favCount;
    }

    @Override
    public void setZan(boolean isZan) {
        iszan = isZan;
    }

    @Override
    public void setFav(boolean isFav) {
        isfav = isFav;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(uid);
        dest.writeString(cateid);
        dest.writeString(title);
        dest.writeInt(hits);
        dest.writeInt(zan);
        dest.writeInt(fav);
        dest.writeLong(begintime);
        dest.writeInt(play);
        dest.writeString(videotime);
        dest.writeString(realname);
        dest.writeString(userpath);
        dest.writeString(pic);
        dest.writeByte((byte) (iszan ? 1 : 0));
        dest.writeByte((byte) (isfav ? 1 : 0));
    }

    /*==========================equals & hashCode===========================*/

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpeechBean that = (SpeechBean) o;
        // Only id is compared, so two beans with the same id are equal even when their counts or
        // flags differ.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with the id-only equals.
        return id;
    }
}
