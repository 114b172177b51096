/* Stand-in for the Baidu location SDK (not served here; native code and a device): the structured
 * address of a fix. */
package com.baidu.location;

public class Address {
    public final String country;
    public final String province;
    public final String city;
    public final String district;
    public final String adcode;
    public final String address;

    public Address(String country, String province, String city, String district, String adcode, String address) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adcode = adcode;
        this.address = address;
    }

    @Override
    public String toString() {
        return address;
    }
}
