// Stand-in for AMap search (needs AMap servers): reverse geocoding from places.tsv; street within the query radius, city within 50 km.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back before returning, always with 1000, the success code; AMap's call returns first
     * and reports failures with other codes.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        String[] place = Places.nearest(p.getLatitude(), p.getLongitude());
        double distance = Places.distance(place, p.getLatitude(), p.getLongitude());
        boolean near = distance <= query.getRadius();
        RegeocodeAddress address = new RegeocodeAddress(distance <= 50000 ? place[Places.CITY] : "",
                near ? place[Places.TOWNSHIP] : "",
                near ? new StreetNumber(place[Places.STREET], place[Places.NUMBER]) : null);
        listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
