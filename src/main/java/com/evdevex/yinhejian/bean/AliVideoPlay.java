/*
 * Holds video play data: name, id, media type, play auth, cover url and an LD source.
 */
package com.evdevex.yinhejian.bean;

public class AliVideoPlay {

    public String video;
    public String name;
    public String id;
    public String media_type;
    public String play_auth;
    public SourceBean source;
    public String cover_url;

    public static class SourceBean {
        public String LD;
    }
}
