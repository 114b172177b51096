/* Part of the stand-in for the Baidu location SDK (not served here; it loads native code and needs a
 * device's GPS and cell data). There is no device position here, so the position is a setting:
 * Java system properties location.latitude, location.longitude, location.province, location.city,
 * location.district, location.address, location.adcode, location.radius, each with a plain default
 * (central Beijing). LocationClient reports it and GeoCoder answers with it. */
package com.baidu.location;

public final class LocationSettings {
    private LocationSettings() {
    }

    public static double latitude() {
        return Double.parseDouble(System.getProperty("location.latitude", "39.915"));
    }

    public static double longitude() {
        return Double.parseDouble(System.getProperty("location.longitude", "116.404"));
    }

    public static String province() {
        return System.getProperty("location.province", "北京市");
    }

    public static String city() {
        return System.getProperty("location.city", "北京市");
    }

    public static String district() {
        return System.getProperty("location.district", "东城区");
    }

    public static String address() {
        return System.getProperty("location.address", "中国北京市东城区东长安街");
    }

    public static String adCode() {
        return System.getProperty("location.adcode", "110101");
    }

    public static float radius() {
        return Float.parseFloat(System.getProperty("location.radius", "30"));
    }
}
