package com.evdevex.yinhejian.bean;

/**
 * A comment row as the demo list of CommentFragment fills it.
 */
public class CommentBean {
    private String content;
    private String name;
    private String time;
    private String imgContent;

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setImgContent(String imgContent) {
        this.imgContent = imgContent;
    }
}
