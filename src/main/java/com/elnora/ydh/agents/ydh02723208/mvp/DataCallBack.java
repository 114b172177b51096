package com.elnora.ydh.agents.ydh02723208.mvp;

/**
 * Results arrive with a type string, as listed in DataTag, so one callback can serve several
 * requests. Convert the data object with JSON rather than casting it directly.
 */
public interface DataCallBack extends TBViewCallBack {

    /**
     * @param type 标识
     * @param data 数据，若需要数据类型转换，请不要直接刚Object强转，请用Json转换
     *
     */
    void dataResult(String type, Object data);

}
