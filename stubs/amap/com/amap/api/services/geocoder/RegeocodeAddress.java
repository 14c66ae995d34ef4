// Stand-in for AMap search (needs AMap servers): the address found for a coordinate.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String city;
    private final String township;
    private final StreetNumber streetNumber;

    RegeocodeAddress(String city, String township, StreetNumber streetNumber) {
        this.city = city;
        this.township = township;
        this.streetNumber = streetNumber;
    }

    public String getCity() {
        return city;
    }

    public String getTownship() {
        return township;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    /**
     * Built from city, township, street and number only; AMap's also includes province and
     * district.
     */
    public String getFormatAddress() {
        return city + township + (streetNumber == null ? "" : streetNumber.getStreet() + streetNumber.getNumber());
    }
}
