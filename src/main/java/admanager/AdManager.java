package admanager;

import android.app.Activity;

import com.melriria.radiothescorechicago670.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import config.AdConfig;

/**
 * Keeps one interstitial ad loaded and shows it before the next screen.
 */
public class AdManager {
    public static AdManager instance;
    public InterstitialAd interstitialAd;
    public Activity activity;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void loadAd(Activity activity) {
        // The latest activity hosts the ad and the reload after it
        this.activity = activity;
        if (interstitialAd != null) {
            return;
        }
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_unit_id),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                    }
                });
    }

    public void showAd(Runnable next) {
        if (interstitialAd == null || AdConfig.adsDisabled) {
            next.run();
            return;
        }
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                next.run();
                loadAd(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                next.run();
                loadAd(activity);
            }
        });
        ad.show(activity);
    }
}
