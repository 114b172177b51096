/* Stand-in for the Baidu map search SDK (not served here; it loads native code and asks a server):
 * a geocode request, an address within a city. */
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
