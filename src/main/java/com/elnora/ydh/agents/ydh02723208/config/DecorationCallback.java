/*
 * Receives a finished layout result as a plain Object.
 */
package com.elnora.ydh.agents.ydh02723208.config;

public interface DecorationCallback {

    void resultData(Object data);

}
