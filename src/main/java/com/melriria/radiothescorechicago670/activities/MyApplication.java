/*
 * Process-wide startup and shared state. onCreate starts an asynchronous fetch of radio details,
 * an IP-based location lookup, an emulator check, Mobile Ads initialisation and the app-open ad
 * manager. The results land in static fields that activities read directly. A RadioInfoEvent is
 * posted on EventHub once the radio details arrive, so readers must allow for values that are
 * still null before the callbacks finish.
 */
package com.melriria.radiothescorechicago670.activities;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Application;

import api.ApiClient;

import com.melriria.radiothescorechicago670.ads.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.nekolaboratory.EmulatorDetector;
import com.nitesh.ipinfo.lib.GeoInfo;
import com.nitesh.ipinfo.lib.GeoServices;

import config.Constants;

import events.RadioInfoEvent;

import java.util.List;
import java.util.Objects;

import model.Radio;

import bus.EventHub;

public class MyApplication extends Application {
    public static boolean isEmulator;
    public static boolean isTargetRegion;
    public static String radioName, radioDescription, radioImageUrl;
    public static String locationInfo;
    public static AppOpenManager appOpenManager;


    @Override
    public void onCreate() {
        super.onCreate();
        loadRadioInfo();
        GeoServices.Companion.getInstance().getGeoInfo((geoInfo, error) -> applyGeoInfo(geoInfo, error));

        isEmulator = EmulatorDetector.isEmulator(this);

        MobileAds.initialize(this, MyApplication::onAdsInitialized);

        appOpenManager = new AppOpenManager(this);
    }

    /**
     * Splits input on single spaces and returns true if any word equals any keyword, ignoring
     * case. For example, "new york" matches the keyword "york", but "newyork" does not, and a
     * keyword containing a space can never match.
     */
    public static boolean matchesAnyKeyword(String input, String[] keywords) {
        String[] inputWords = input.split(" ");

        for (String word : inputWords) {
            for (String keyword : keywords) {
                if (word.equalsIgnoreCase(keyword)) {
                    return true;
                }
            }
        }

        return false;
    }

    public final void loadRadioInfo() {
        Call<List<Radio>> call = ApiClient.getService().getRadios(Constants.radioId);
        call.enqueue(new Callback<List<Radio>>() {
            @Override
            public void onResponse(Call<List<Radio>> call, Response<List<Radio>> response) {
                // Only the first radio in the list is used. A null or empty body leaves the fields
                // unchanged and posts no event.
                if (response.body() != null && !response.body().isEmpty()) {
                    // String.valueOf turns a null name into the text "null" instead of leaving the
                    // field null.
                    radioName = String.valueOf(response.body().get(0).getName());
                    radioDescription = String.valueOf(response.body().get(0).getDescription());
                    radioImageUrl = String.valueOf(response.body().get(0).getImageUrl());
                    EventHub.getDefault().post(new RadioInfoEvent());
                }
            }

            @Override
            public void onFailure(Call<List<Radio>> call, Throwable t) {

            }
        });
    }

    /**
     * Sets isTargetRegion when a space-separated word of the country or city equals one of
     * Constants.regionKeywords, and stores "city - country" in locationInfo. If geoInfo, its
     * country or its city is null, both fields keep their previous values. Returns null as the
     * Unit result the callback expects.
     */
    public static Unit applyGeoInfo(GeoInfo geoInfo, String error) {
        if (geoInfo != null && geoInfo.getCountry() != null && geoInfo.getCity() != null) {
            if (matchesAnyKeyword(Objects.requireNonNull(geoInfo.getCountry()).toLowerCase(), Constants.regionKeywords)
                    || matchesAnyKeyword(geoInfo.getCity().toLowerCase(), Constants.regionKeywords)) {
                isTargetRegion = true;
            } else {
                isTargetRegion = false;
            }
            locationInfo = geoInfo.getCity() + " - " + geoInfo.getCountry();
        }
        return null;
    }

    public static void onAdsInitialized(InitializationStatus initializationStatus) {
    }
}
