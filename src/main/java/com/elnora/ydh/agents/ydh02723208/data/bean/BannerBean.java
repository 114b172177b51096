package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * One banner (advert) slot. fileId is the image path on the image host, read back through
 * getImageUrl; url is the jump target and type picks the page it opens (4 = group-buy detail).
 */
public class BannerBean implements Serializable {

    private String fileId;
    private String url;
    private int type;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The banner image path (the file id), to be prefixed with the image host.
     */
    public String getImageUrl() {
        return fileId;
    }
}
