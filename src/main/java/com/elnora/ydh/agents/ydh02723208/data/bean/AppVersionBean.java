/*
 * Holds version data as two floats, version and minVersion, plus an update message and a url.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;

public class AppVersionBean extends RequestResult<AppVersionBean> {

    public float version;
    public float minVersion;
    public String updateMsg;
    public String url;

}
