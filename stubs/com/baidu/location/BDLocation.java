/* Stand-in for the Baidu location SDK (not served here; native code and a device): one location
 * fix. LocationClient fills it from the location setting (see LocationSettings). */
package com.baidu.location;

public class BDLocation {
    /** Fix from satellite positioning. */
    public static final int TypeGpsLocation = 61;
    /** No usable positioning data. */
    public static final int TypeCriteriaException = 62;

    private int locType = TypeGpsLocation;
    private double latitude;
    private double longitude;
    private float radius;
    private String coorType;
    private final Address address;

    BDLocation(double latitude, double longitude, float radius, String coorType, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.coorType = coorType;
        this.address = address;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address.address;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }

    public String getAdCode() {
        return address.adcode;
    }

    @Override
    public String toString() {
        return "BDLocation{type=" + locType + ", lat=" + latitude + ", lng=" + longitude + ", addr=" + getAddrStr() + "}";
    }
}
