// Stands in for ShareSDK (cn.sharesdk), whose sign-in and share services can't be reached from here.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** show() records what is shared in SHOWN instead of opening a share panel. */
public class OnekeyShare {

    public static final List<OnekeyShare> SHOWN = new ArrayList<>();

    public final List<String> hiddenPlatforms = new ArrayList<>();
    public String imageUrl;
    public String titleUrl;
    public String text;
    public String title;
    public String url;

    public void addHiddenPlatform(String name) {
        hiddenPlatforms.add(name);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        SHOWN.add(this);
    }
}
