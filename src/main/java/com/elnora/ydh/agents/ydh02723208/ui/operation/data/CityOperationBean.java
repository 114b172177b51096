package com.elnora.ydh.agents.ydh02723208.ui.operation.data;

import java.io.Serializable;

/**
 * One city operation entry, whose fields mirror the JSON keys listed above. It is Serializable so
 * it can travel in a Bundle or Intent extra.
 */
public class CityOperationBean  implements Serializable {
    /*
    "addressDetail": ""
    "city": 0
    "completeOrder": 0   完成订单量
    "contractName": ""
    "createTime": ""
    "district": 0
    "goodRate": 0   好评率
    "id": ""
    "isDelete": false
    "isDisplay": 0
    "logoImage": ""
    "mobile": ""
    "name": ""
    "operator": ""
    "province": 0
    "remark": ""
    "sort": 0
    "startingOrder": 0  起送单量
    "updateTime": ""
    "userId": ""
     */
    public String addressDetail;
    public int city;
    public int completeOrder;
    public String contractName;
    public String createTime;
    public int district;
    public int goodRate;
    public String id;
    public boolean isDelete;
    public int isDisplay;
    public String logoImage;
    public String mobile;
    public String name;
    public String operator;
    public int province;
    public String remark;
    public int sort;
    /**
     * Values below 1 are shown greyed in the city list.
     */
    public int startingOrder;
    public String updateTime;
    public String userId;
}
