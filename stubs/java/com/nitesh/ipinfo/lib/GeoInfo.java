// Stand-in for the ipinfo library's GeoInfo: K7hx3() the country, LYAtR() the city.
package com.nitesh.ipinfo.lib;

public final class GeoInfo {
    private final String country;
    private final String city;

    public GeoInfo(String country, String city) {
        this.country = country;
        this.city = city;
    }

    public String K7hx3() {
        return country;
    }

    public String LYAtR() {
        return city;
    }
}
