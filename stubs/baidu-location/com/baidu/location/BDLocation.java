// Stand-in for Baidu location (com.baidu.location, not served, native and a service): a location result; here always "no location", with no address or coordinates.
package com.baidu.location;

public class BDLocation {
    public static final int TypeNetWorkLocation = 161;
    // The result type given when no location could be found.
    static final int TYPE_NO_LOCATION = 62;

    private final int locType;

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public String getAddrStr() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
