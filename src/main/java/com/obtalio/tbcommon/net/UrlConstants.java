/*
 * Holds the service base URLs and the response success codes; each URL getter returns a system
 * property override if one is set, otherwise the built-in default.
 */
package com.obtalio.tbcommon.net;

public final class UrlConstants {

    private static final String BASE_URL = "https://dcdn-api.service.example/";

    /**
     * Public, so callers that read this field directly skip the api.file.url override used by
     * getFileUploadUrl.
     */
    public static final String BASE_FILE_URL = "https://file.service.example/";

    private static final String BASE_SHOW_IMAGE_URL = "http://cdn-file.service.example/fileserver/file/";

    /**
     * 请求成功状态
     */
    public static final String REQUEST_STATE_SUCCESS = "Success";
    /**
     * 请求成功
     */
    public static final String REQUEST_CODE_SUCCESS = "200";
    /**
     * 请求成功
     */
    public static final String REQUEST_CODE_SUCCESS_0 = "0";

    public static String getBaseUrl() {
        // Read on every call with no caching, so setting api.base.url changes later lookups.
        return System.getProperty("api.base.url", BASE_URL);
    }

    public static String getImageUrl() {
        return System.getProperty("api.image.url", BASE_SHOW_IMAGE_URL);
    }


    public static String getFileUploadUrl(){
        return System.getProperty("api.file.url", BASE_FILE_URL);
    }
}
