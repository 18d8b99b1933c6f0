// Stand-in for the ipinfo library's GeoInfo: the country and the city.
package com.nitesh.ipinfo.lib;

public final class GeoInfo {
    private final String country;
    private final String city;

    public GeoInfo(String country, String city) {
        this.country = country;
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }
}
