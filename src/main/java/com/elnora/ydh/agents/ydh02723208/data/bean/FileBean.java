/*
 * Describes an uploaded file record with a name, a url, several ids and the original filename.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class FileBean implements Serializable {
    public String name;

    public String url;
    public String id;
    public String originalFilename;
    public String fileId;
    public String userId;

    /**
     * Prefers url and falls back to id when url is empty. When both are empty or null it returns
     * an empty string, so the result is never null.
     */
    public String getImgPath() {
        if (TextUtils.isEmpty(url)) {
            if (TextUtils.isEmpty(id))
                return "";
            else
                return id;
        } else
            return url;
    }
}
