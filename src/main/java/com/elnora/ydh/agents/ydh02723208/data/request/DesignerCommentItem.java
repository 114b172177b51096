/*
 * A single designer comment with its text, score, attached images and creation time.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 设计师评价
 */
public class DesignerCommentItem implements Serializable {

    private String content;	//评价内容
    /**
     * Boxed Double, so it may be null; unbox it only after a null check.
     */
    private Double score;	//评分
    /**
     * A raw string, so callers must parse it as a JSON array before listing the images; a null
     * value leaves nothing to parse.
     */
    private String images;	//评价图片，JSON 数组字符串
    private String createTime;	//创建时间

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
