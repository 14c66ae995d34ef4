// Stand-in for AMap search (needs AMap servers): forward geocoding result (forward geocoding is not asked for here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
