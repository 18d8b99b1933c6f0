// Stand-in for the ipinfo library's IP-location service: the country from the default locale, the city from the time zone.
package com.nitesh.ipinfo.lib;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.TimeZone;

public final class GeoServices {
    public interface Callback {
        Unit invoke(GeoInfo geoInfo, String error);
    }

    // The holder of the one service.
    public static final class Companion {
        private static final GeoServices INSTANCE = new GeoServices();

        public static GeoServices getInstance() {
            return INSTANCE;
        }
    }

    // Answers on the main looper: a GeoInfo, or null and an error when the time zone names no city.
    public void getGeoInfo(Callback callback) {
        String country = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
        String zone = TimeZone.getDefault().getID();
        int slash = zone.lastIndexOf('/');
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slash < 0 || zone.startsWith("Etc/")) {
                callback.invoke(null, "No city for time zone " + zone);
            } else {
                callback.invoke(new GeoInfo(country, zone.substring(slash + 1).replace('_', ' ')), null);
            }
        });
    }
}
