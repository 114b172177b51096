/* Stand-in for the Baidu map search SDK (not served here; it loads native code and asks a server):
 * the answer to a reverse geocode request. The app never asks one, so none is made here. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeResult {
    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
