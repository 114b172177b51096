/*
 * Computes the great-circle distance with the haversine formula. Degrees are converted to radians,
 * and the central angle is multiplied by the mean earth radius. The result in kilometres is
 * rounded half-up to two decimals and returned as a plain string.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 两个经纬度之间的球面距离
 */
public class Distance {

    /**
     * 地球平均半径（千米）
     */
    private static final double EARTH_RADIUS = 6371.393;

    private Distance() {
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 两点间的距离（千米），保留两位小数
     *
     * @return 如 "3.25"
     */
    public static String GetDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // toPlainString keeps the trailing zeros, so an exact 3 km comes out as 3.00.
        return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
