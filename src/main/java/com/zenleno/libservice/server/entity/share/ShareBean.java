/*
 * Holds a shared link's title, text, image and address; the class only has getters, so its fields
 * are filled from outside it.
 */
package com.zenleno.libservice.server.entity.share;

/**
 * What a shared book link carries.
 */
public class ShareBean {
    private String title;
    private String content;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
