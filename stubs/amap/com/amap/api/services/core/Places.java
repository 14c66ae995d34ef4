// Stand-in for AMap search data: reads the places of places.tsv that GeocodeSearch, PoiSearch and AMapLocationClient answer from.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Places {
    public static final int NAME = 0, STREET = 1, NUMBER = 2, TOWNSHIP = 3, AD_CODE = 4, CITY = 5, LATITUDE = 6, LONGITUDE = 7;
    private static List<String[]> all;

    public static synchronized List<String[]> all() {
        if (all == null) {
            all = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(Places.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.startsWith("#") && !line.isEmpty()) all.add(line.split("\t", -1));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return all;
    }

    public static LatLonPoint point(String[] place) {
        return new LatLonPoint(Double.parseDouble(place[LATITUDE]), Double.parseDouble(place[LONGITUDE]));
    }

    public static String[] nearest(double latitude, double longitude) {
        String[] best = null;
        for (String[] place : all()) {
            if (best == null || distance(place, latitude, longitude) < distance(best, latitude, longitude)) best = place;
        }
        return best;
    }

    public static double distance(String[] place, double latitude, double longitude) {
        LatLonPoint p = point(place);
        double dLat = Math.toRadians(p.getLatitude() - latitude);
        double dLng = Math.toRadians(p.getLongitude() - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(p.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
