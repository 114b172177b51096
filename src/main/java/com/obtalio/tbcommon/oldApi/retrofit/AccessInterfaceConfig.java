/*
 * Exposes URL settings for the older request layer. getImagePath is captured once when the class
 * loads, while getPath asks UrlConstants again on each call.
 */
package com.obtalio.tbcommon.oldApi.retrofit;

import com.obtalio.tbcommon.net.UrlConstants;

@Deprecated
public class AccessInterfaceConfig {

    private static boolean isDebug = false;

    public static String getImagePath = UrlConstants.getImageUrl();

    private static String Path = "https://api.company.example/";

    private static String TestPath = UrlConstants.getBaseUrl();

    public static String getPath() {
        return UrlConstants.getBaseUrl();
    }
}
