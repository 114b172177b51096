/*
 * Callback that reports a success flag, a type tag, a payload and a message together.
 */
package com.elnora.ydh.agents.ydh02723208.mvp;

public interface DataViewCallBack extends TBViewCallBack {

    void dataResult( boolean isSuccess,String type, Object data,String message);

}
