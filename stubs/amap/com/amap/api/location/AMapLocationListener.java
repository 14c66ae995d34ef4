// Stand-in for AMap location (needs AMap servers): location callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
