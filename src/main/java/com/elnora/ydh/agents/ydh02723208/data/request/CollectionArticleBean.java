package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * The same fields as Article, but without the channel object. Boolean and Long fields are boxed,
 * so a missing isThumbUp or visits stays null and throws when unboxed.
 */
public class CollectionArticleBean implements Serializable {

//     "articleId": "string",				//四 string	文章主键
//             "avatar": "string",					//四string	用户头像
//            "channelId": "string",				//四string	信息渠道ID
//            "channelName": "string",			//四string	信息渠道
//            "comment": 0,						//四integer	评论数量/评论总量
//            "content": "string",				//四string	文章内容
//            "createTime": "2020-03-11T03:12:49.910Z",//四string	申请时间 createTime String(yyyy-MM-dd)
//            "id": "string",						//四string	收藏文章ID
//            "image": "string",					//四string	图片
//            "isCollection": true,				//二boolean	是否收藏
//            "isDelete": true,					//二boolean	删除
//            "isPublic": true,					//二boolean	是否公开
//            "isThumbUp": true,					//二boolean	是否点赞/点赞（true）/未点赞（false）
//            "isTop": true,						//二boolean	是否置顶/置顶（true）/否（false）
//            "nickname": "string",				//四string	用户昵称
//            "operator": "string",				//四string	操作人
//            "state": "string",					//四string	状态
//            "thumbUp": 0,						//四integer	点赞次数
//            "title": "string",					//四string	文章标题
//            "type": "string",					//四string	文章类型
//            "updateTime": "2020-03-11T03:12:49.910Z",//四string	更新时间 updateTime String(yyyy-MM-dd)
//            "url": "string",					//四string	图片地址
//            "userId": "string",					//四string	用户
//            "visits": 0							//四integer	访问量/浏览数量
    public String articleId;
    public String avatar;
    public String channelId;
    public String channelName;
    public Long comment;
    public String content;
    /**
     * Kept as the raw string from the payload. No date parsing happens here.
     */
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
