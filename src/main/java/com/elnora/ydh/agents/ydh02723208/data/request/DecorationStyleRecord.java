package com.elnora.ydh.agents.ydh02723208.data.request;

import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;

import java.util.List;

//装修风格实体类
public class DecorationStyleRecord extends ResultResponse<List<DecorationStyleRecord>> {


//              "id": "5fe03d5d-a547-0882-62cd-83f89fb2b081",				//和	主键uuid	string
//              "createTime": null,							//四	创建时间	string
//              "updateTime": "2020-03-26 16:03",			//四	修改时间	string
//              "isDelete": false,							//三	备注	boolean
//              "title": "装修风格（是）",						//四	标题	string
//              "operatorId": "admin",						//四	操作人	string
//              "sort": null,								//四	排序	integer
//              "imageUrl": ""								//四	图片地址	string

    private static final long serialVersionUID = -9044895354541616361L;

    /**
     * Each record is also a response whose data is a list of these records.
     */
    public String id;
    /**
     * Primitive, so a missing value reads as false.
     */
    public boolean isDelete;
    public String operatorId;
    /**
     * Kept as a string, and may be null.
     */
    public String sort;
    public String title;
    public String imageUrl;

}
