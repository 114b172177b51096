package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * Holds only the data object of the sketched response. code, message and token are not mapped. It
 * uses public fields with no accessors.
 */
public class AboutBean implements Serializable {
//    "code": "00000",
//            "data": {
//        "content": "string",
//                "createTime": "2020-03-11T06:42:37.594Z",
//                "id": "string",
//                "isDelete": true,
//                "operatorId": "string",
//                "title": "string",
//                "updateTime": "2020-03-11T06:42:37.594Z",
//                "url": "string"
//    },
//            "message": "string",
//            "token": "string"

    public String content;
    public String createTime;
    public String id;
    public Boolean isDelete;
    public String operatorId;
    public String title;
    public String updateTime;
    public String url;
}
