/*
 * Holds the content of one goods review. The score is a boxed Double that may be null. The images
 * are not a list but JSON array text that callers must parse, and the times are unparsed strings.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 商品评价内容
 */
public class CommentItem implements Serializable {

    private String id;	//评价id
    private String commentDesc;	//评价内容
    /**
     * A null score must be handled before comparison or formatting.
     */
    private Double commentScore;	//评分
    /**
     * The images must be parsed as JSON before use. An array of two image addresses yields two
     * images, and an empty array yields none.
     */
    private String commentImages;	//评价图片，JSON 数组字符串
    /**
     * Both timestamps are raw text and are not parsed here.
     */
    private String createTime;	//创建时间
    private String updateTime;	//修改时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentDesc() {
        return commentDesc;
    }

    public void setCommentDesc(String commentDesc) {
        this.commentDesc = commentDesc;
    }

    public Double getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(Double commentScore) {
        this.commentScore = commentScore;
    }

    public String getCommentImages() {
        return commentImages;
    }

    public void setCommentImages(String commentImages) {
        this.commentImages = commentImages;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
