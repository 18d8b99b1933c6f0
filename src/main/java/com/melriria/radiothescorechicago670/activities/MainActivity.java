/*
 * Home screen shown after the splash. It fills in a time-of-day greeting, today's date, and the
 * radio name and image held in MyApplication's static fields, and it loads an adaptive banner ad
 * once the container has been laid out. Tapping the listen view hands openRadio to
 * AdManager.showAd; back opens a dialog to quit, minimise to the launcher or cancel. The banner's
 * visibility follows AppOpenManager.isShowingAd across pause and resume, and bannerHandler carries
 * the delayed reshow that onDestroy clears.
 */
package com.melriria.radiothescorechicago670.activities;

import imaging.ImageLoader;

import admanager.AdManager;
import admanager.AdSetup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melriria.radiothescorechicago670.R;
import com.melriria.radiothescorechicago670.ads.AppOpenManager;
import com.melriria.radiothescorechicago670.services.RadioService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    public Activity hostActivity;
    public FrameLayout adContainer;
    public AdView bannerAd;
    public Handler bannerHandler = new Handler();
    public TextView radioNameText, listenButton, greetingText, dateText;
    public ImageView playerImage;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        hostActivity = this;

        AdSetup.init(this);

        //find all Views
        bindViews();

        AdManager.getInstance().loadAd(hostActivity);

        //greeting text between Good Morning and Good Night On the basis of time.
        greetingText.setText(getGreeting());

        //set Current Date
        updateDate();

        // MyApplication fills radioName and radioImageUrl from an asynchronous request, so this
        // reads whatever they hold at this moment; nothing in this class updates the views when
        // the request finishes later.
        radioNameText.setText(MyApplication.radioName);

        ImageLoader.get().load
                (MyApplication.radioImageUrl).into(playerImage);

        adContainer = findViewById(R.id.ad_view_container);
        // post() defers loading until the container is attached and laid out, so the banner is
        // built after the view hierarchy exists.
        adContainer.post(this::loadBannerAd);

        listenButton.setOnClickListener(this::onListenClicked);
    }

    /**
     * Runs from bannerHandler 5 seconds after onResume; it makes both the banner and its container
     * visible and resumes the banner's ad activity.
     */
    private void showBannerAd() {
        bannerAd.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.VISIBLE);
        bannerAd.resume();
    }

    @Override
    public void onDestroy() {
        // Removing every pending callback stops a queued showBannerAd from running against a
        // destroyed activity.
        bannerHandler.removeCallbacksAndMessages(null);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // While an app-open ad is showing, the banner is hidden instead of paused; otherwise it is
        // paused.
        if(AppOpenManager.isShowingAd) {
            if (bannerAd != null) {
                bannerAd.setVisibility(View.GONE);
            }
        }else{
            if (bannerAd != null) {
                bannerAd.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // adContainer is assigned in onCreate, which runs before onResume, so it is non-null here.
        // bannerAd is set only after the posted loadBannerAd has run, hence the null checks.
        if(AppOpenManager.isShowingAd) {
            adContainer.setVisibility(View.GONE);
            if (bannerAd != null) {
                bannerAd.setVisibility(View.GONE);
            }
        }else {
            if (bannerAd != null) {
                // Each resume with a loaded banner queues one more delayed showBannerAd.
                bannerHandler.postDelayed(this::showBannerAd, 5000);
            }
        }
        super.onResume();
    }

    private void bindViews() {
        radioNameText = findViewById(R.id.tv_radio_name);
        playerImage = findViewById(R.id.img_player);
        greetingText = findViewById(R.id.txt_greeting);
        dateText = findViewById(R.id.txt_date);
        listenButton = findViewById(R.id.txt_listen_radio);
    }

    /**
     * Picks the greeting by the device-local hour: 0-11 morning, 12-15 afternoon, 16-20 evening,
     * 21-23 night. HOUR_OF_DAY is always 0-23, so these ranges cover every hour and greeting_else
     * is only a fallback. Example: hour 15 gives the afternoon text, and hour 16 gives evening.
     */
    public final String getGreeting() {
        String greeting;
        Calendar rightNow = Calendar.getInstance();
        int hour = rightNow.get(Calendar.HOUR_OF_DAY);

        if (isInRange(hour, 0, 11)) {
            greeting = getString(R.string.greeting_morning);
        } else if (isInRange(hour, 12, 15)) {
            greeting = getString(R.string.greeting_afternoon);
        } else if (isInRange(hour, 16, 20)) {
            greeting = getString(R.string.greeting_evening);
        } else if (isInRange(hour, 21, 23)) {
            greeting = getString(R.string.greeting_night);
        } else {
            greeting = getString(R.string.greeting_else);
        }
        return greeting;
    }

    @SuppressLint("SetTextI18n")
    public final void updateDate() {
        Date todaysDate = new Date();
        // Locale.ENGLISH keeps the digits the same whatever the device locale; the pattern gives
        // zero-padded day and month, then the four-digit year, joined by dashes.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String dateToStr = formatter.format(todaysDate);
        dateText.setText(getString(R.string.date_today) + " " + dateToStr);
    }

    /**
     * Quit ends the app, Minimize sends the user to the launcher and leaves the app running, and
     * Cancel only dismisses the dialog.
     */
    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.app_name);
        builder.setMessage(getResources().getString(R.string.message));
        builder.setPositiveButton(
                getResources().getString(R.string.quit),
                this::onQuitConfirmed
        );

        builder.setNeutralButton(getResources().getString(R.string.minimize), this::minimizeApp);

        builder.setNegativeButton(getResources().getString(R.string.cancel), MainActivity::onCancelClicked);
        builder.show();
    }

    private void openRadio() {
        Intent mainIntent = new Intent(hostActivity, RadioActivity.class);
        startActivity(mainIntent);
    }

    private void onListenClicked(View view) {
        // openRadio is passed as a callback, so RadioActivity is opened only through what
        // AdManager does with it; this method never opens it directly.
        AdManager.getInstance().showAd(this::openRadio);
    }

    public static void onCancelClicked(DialogInterface dialogInterface, int i) {
        // User cancelled the dialog
    }

    private void onQuitConfirmed(DialogInterface dialogInterface, int i) {
        // Finishes every activity in the task and stops RadioService before ending the process.
        finishAffinity();
        stopService(new Intent(this, RadioService.class));
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void minimizeApp(DialogInterface dialogInterface, int i) {
        goToHome();
    }

    public void loadBannerAd() {
        // Each run creates a new AdView, and removeAllViews drops any view already in the
        // container before the new one is added.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_unit_id));

        adContainer.removeAllViews();
        adContainer.addView(bannerAd);

        // The size is set before loadAd and comes from the current display width.
        AdSize adSize = getAdSize();
        bannerAd.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        // Only onAdLoaded acts: it reveals the container through the static accessor; the other
        // callbacks do nothing.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {}

            @Override
            public void onAdClosed() {}

            @Override
            public void onAdOpened() {}

            @Override
            public void onAdLoaded() {
                getAdContainer(MainActivity.this).setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {}
        });
    }

    /**
     * Converts the display width from pixels to density-independent units for the adaptive banner,
     * e.g. 1080 px at density 2.75 gives 392. A width that reads 0 is passed on as 0.
     */
    public final AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels == 0 ? outMetrics.widthPixels : widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Inclusive at both ends, so isInRange(11, 0, 11) is true.
     */
    public static boolean isInRange(int currentHour, int startHour, int endHour) {
        return (startHour <= currentHour && currentHour <= endHour);
    }
    /**
     * Lets the anonymous ad listener reach the container of the activity it belongs to.
     */
    public static FrameLayout getAdContainer(MainActivity mainActivity) {
        return mainActivity.adContainer;
    }

    public void goToHome() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        // Starts the launcher's home screen; this activity is not finished, so the app stays in
        // the background.
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: back never finishes this activity directly and only
        // opens the exit dialog.
        showExitDialog();

    }
}
