package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * Public-field article record. Counts are boxed Long and flags are boxed Boolean, so absent values
 * stay null, and unboxing them throws NullPointerException.
 */
public class Article implements Serializable {

//    "articleId": "string",
//            "avatar": "string",
//            "channelId": "string",
//            "channelName": "string",
//            "comment": 0,
//            "content": "string",
//            "createTime": "2020-03-09T06:55:25.149Z",
//            "id": "string",
//            "image": "string",
//            "isCollection": true,
//            "isDelete": true,
//            "isPublic": true,
//            "isThumbUp": true,
//            "isTop": true,
//            "nickname": "string",
//            "operator": "string",
//            "state": "string",
//            "thumbUp": 0,
//            "title": "string",
//            "type": "string",
//            "updateTime": "2020-03-09T06:55:25.150Z",
//            "url": "string",
//            "userId": "string",
//            "visits": 0

    public String articleId;
    public String avatar;
    /**
     * The channel object is not in the sketch above. channelId and channelName carry the flat
     * form.
     */
    public CircleChannel channel;
    public String channelId;
    public String channelName;
    public Long comment;
    public String content;
    public String createTime;
    public String id;
    public String image;
    public Boolean isCollection;
    public Boolean isDelete;
    public Boolean isPublic;
    public Boolean isThumbUp;
    public Boolean isTop;
    public String nickname;
    public String operator;
    public String state;
    public Long thumbUp;
    public String title;
    public String type;
    public String updateTime;
    public String url;
    public String userId;
    public Long visits;

}
