/*
 * Shows a full-screen app-open ad when the app as a whole comes to the foreground, holding one
 * preloaded ad and loading another after each dismissal. The constructor registers the instance
 * for activity callbacks and as a process lifecycle observer. The activity callbacks keep
 * currentActivity at the latest started or resumed activity, and the process ON_START event calls
 * showAdIfAvailable. An ad counts as available while it is non-null and under four hours old; when
 * it is not, showing falls back to loading. The static isShowingAd flag is set and cleared by the
 * full-screen callback and blocks a second show while one is on screen.
 */
package com.melriria.radiothescorechicago670.ads;

import config.AdConfig;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.melriria.radiothescorechicago670.R;
import com.melriria.radiothescorechicago670.activities.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static final String TAG = AppOpenManager.class.getName();

    /**
     * The single preloaded ad. It is set by the load callback and set back to null when the shown
     * ad is dismissed.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication myApplication;
    public Activity currentActivity;
    /**
     * Time in epoch milliseconds of the last successful load. It is read together with appOpenAd
     * for the four-hour age check.
     */
    public long loadTime = 0;
    /**
     * Static, so the flag is shared by every instance in the process.
     */
    public static boolean isShowingAd = false;

    /**
     * Both registrations happen here, so callbacks start as soon as the object exists. The
     * ON_START that triggers a show comes from the whole process, not from a single activity.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns early while a fresh ad is held, so a second request does not replace it. Loading is
     * asynchronous: appOpenAd and loadTime are set later in onAdLoaded, and a failed load leaves
     * both unchanged.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(final AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        super.onAdLoaded(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }
                };
        AdRequest request = createAdRequest();
        // The ad unit id comes from string resources, and portrait orientation is requested.
        AppOpenAd.load(myApplication,
                myApplication.getApplicationContext().getString(
                        R.string.admob_appopen_unit_id), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * When no ad is on screen and a fresh one is held, this attaches callbacks and shows it over
     * currentActivity. Otherwise it calls loadAd, which does nothing if a fresh ad is already
     * held.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dropping the used ad before loadAd lets isAdAvailable return false,
                            // so a new request is really sent.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Only the flag is reset here and appOpenAd stays set, so a later
                            // foreground can try the same ad again while it is under four hours
                            // old.
                            isShowingAd = false;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            // The ad is only shown while ads are not disabled
            if (!AdConfig.adsDisabled) {
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            }

        }
        else{
            loadAd();
        }
    }


    /**
     * Each load builds a new request with default settings.
     */
    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Compares the age of the last load against an hour limit. Example: with numHours 4 the limit
     * is 14,400,000 ms, so an ad loaded 3 hours ago (10,800,000 ms) passes and one loaded 5 hours
     * ago fails.
     */
    public final boolean wasLoadedWithinHours(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Example: a non-null ad loaded two hours ago is available, while a null ad is not, whatever
     * loadTime holds.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithinHours(4);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity,
                                  @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Drops the reference so a destroyed activity is not held for showing; the next start or
        // resume sets it again.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Resume and start both record the activity, so the ad shown from onStart has a target.
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }
    /**
     * Fires through ProcessLifecycleOwner when the app's first visible activity starts, not on
     * every activity switch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

}
