package com.obtalio.tbcommon.base.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 标准返回数据实体类
 */
public class CommonEntity<T> extends BaseEntity {

    /**
     * 返回结果（注：返回不同的json）
     */
    @SerializedName(value = "content", alternate = "data")
    public T content = null;
}
