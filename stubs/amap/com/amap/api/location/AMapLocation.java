// Stand-in for AMap location (needs AMap servers): a located position with its city.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String city;
    private final String adCode;

    AMapLocation(double latitude, double longitude, String city, String adCode) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        errorCode = 0;
        this.city = city;
        this.adCode = adCode;
    }

    /**
     * Always 0 in this stub; AMap gives a nonzero code when locating fails.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }
}
