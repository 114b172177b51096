package com.elnora.ydh.agents.ydh02723208.api;

/**
 * 请求回调
 *
 * @param <T>
 */
@Deprecated
public interface RequestCallback<T> extends com.obtalio.tbcommon.oldApi.interface_api.RequestCallback{

}
