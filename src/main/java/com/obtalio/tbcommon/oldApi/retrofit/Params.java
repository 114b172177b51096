/*
 * Wraps a String-to-String map of request parameters. containsKey and containsValue recreate the
 * map if it is null, getValue then returns null, and toString gives "" instead of "{}" when there
 * are no entries.
 */
package com.obtalio.tbcommon.oldApi.retrofit;

import java.io.Serializable;
import java.util.HashMap;

@Deprecated
public class Params implements Serializable {
    private HashMap<String, String> paramsMap;

    public Params() {
        init();
    }

    private void init() {
        paramsMap = new HashMap<>();
    }

    public void put(String key, String value) {
        if (paramsMap != null) {
            paramsMap.put(key, value);
        }
    }

    public boolean containsKey(String key) {
        if (paramsMap == null) init();
        return paramsMap.containsKey(key);
    }

    public boolean containsValue(String value) {
        if (paramsMap == null) init();
        return paramsMap.containsValue(value);
    }


    @Override
    public boolean equals(Object o) {
        // Delegates to Object.equals, so two Params with identical entries are equal only if they
        // are the same object.
        return super.equals(o);
    }

    public String getValue(String key) {
        if (null == paramsMap) return null;
        return paramsMap.get(key);
    }

    /**
     * Returns the internal map itself as a raw type, so entries changed through it show up in this
     * object.
     */
    public HashMap getParams() {
        return paramsMap;
    }

    @Override
    public String toString() {
        if (paramsMap == null || paramsMap.isEmpty()) return "";
        return paramsMap.toString();
    }
}
