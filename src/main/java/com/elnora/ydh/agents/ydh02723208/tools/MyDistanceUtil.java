/*
 * Returns the great-circle distance in kilometres between two points given longitude first, using
 * the haversine formula with an Earth radius of 6378.137 km and rounding the result to four
 * decimal places.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

public class MyDistanceUtil {
    /**
     * 根据经纬度，计算两点间距离，返回的单位为千米
     *
     * @param lon1 经度1
     * @param lat1 纬度1
     * @param lon2 经度2
     * @param lat2 纬度2
     */
    public static double getDistance(double lon1, double lat1, double lon2,
                              double lat2) {
        double EARTH_RADIUS = 6378.137;
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lon1) - rad(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Keeps four decimals: 1.234567 becomes Math.round(12345.67) = 12346, then 1.2346.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * 根据度计算弧度
     */
    public static double rad(double d) {
        return d * Math.PI / 180.0;
    }

}
