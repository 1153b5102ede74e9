/*
 * Plain data read by Gson and also filled through setters; fields without @SerializedName map to
 * JSON keys of the same name, such as isself. The nested ContentBean, MsgContent and ImageInfo
 * mirror the nested objects of each element, and their @SerializedName keys must match the JSON
 * exactly.
 */
package com.evdevex.chatlibrary.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One chat message, from the server's history or converted from an IM message. ctime is in
 * seconds; content holds the elements in the IM REST form (MsgType, MsgContent).
 */
public class MessageItem {

    private String id;
    private String name;
    private String icon;
    private boolean isself;
    private long ctime;
    private List<ContentBean> content;
    /**
     * Read by BaseMessage to show or hide the name above the message.
     */
    private boolean showUserName;
    /**
     * Set by the chat activity when the message starts a new time label; BaseMessage shows the
     * date only when it is true.
     */
    public boolean isShowDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelf() {
        return isself;
    }

    public void setSelf(boolean self) {
        this.isself = self;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public boolean isShowUserName() {
        return showUserName;
    }

    public void setShowUserName(boolean showUserName) {
        this.showUserName = showUserName;
    }

    /**
     * One element of a message: its type string and its content object.
     */
    public static class ContentBean {
        @SerializedName("MsgType")
        private String msgType;
        @SerializedName("MsgContent")
        private MsgContent msgContent;

        /**
         * Used by Gson when reading JSON; the other constructor builds an element from code.
         */
        public ContentBean() {
        }

        public ContentBean(String msgType, MsgContent msgContent) {
            this.msgType = msgType;
            this.msgContent = msgContent;
        }

        public String getMsgType() {
            return msgType;
        }

        public MsgContent getMsgContent() {
            return msgContent;
        }
    }

    /**
     * Text for TIMTextElem, ImageInfoArray for TIMImageElem, Url and Second for TIMSoundElem.
     */
    public static class MsgContent {
        @SerializedName("Text")
        public String text;
        @SerializedName("ImageInfoArray")
        public List<ImageInfo> imageInfoArray;
        @SerializedName("Url")
        public String url;
        @SerializedName("Second")
        public long second;

        /**
         * URL of the first image info, or null when the array is missing or empty.
         */
        public String imageUrl() {
            return imageInfoArray == null || imageInfoArray.isEmpty() ? null : imageInfoArray.get(0).url;
        }
    }

    public static class ImageInfo {
        @SerializedName("URL")
        public String url;

        public ImageInfo(String url) {
            this.url = url;
        }
    }
}
