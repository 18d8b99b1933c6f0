/*
 * Shows a full-screen splash with a visible progress bar, then hands off to MainActivity. onCreate
 * reads the integer extra "i" into launchFlag. If Google Play services are available, it opens
 * MainActivity at once when the flag is 1, or otherwise after a five-second CountDownTimer. If the
 * services are missing, nothing is opened; for a resolvable error an error dialog shows and the
 * process is ended after a delay. The timer keeps the static remainingSeconds updated, and
 * onDestroy cancels the timer so it cannot open MainActivity after the splash is gone.
 */
package com.melriria.radiothescorechicago670.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.melriria.radiothescorechicago670.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class ActivitySplash extends AppCompatActivity {
    /*
    ==================================================================

    Splash Screen Activity
    - Display ProgressBar & waiting for set time.

    ==================================================================
    */

    public static long remainingSeconds =0;
    public ProgressBar progressBar;
    public int launchFlag = 0;
    public CountDownTimer countDownTimer;

    /**
     * Returns true only when Play services report SUCCESS. Otherwise it returns false. When the
     * error is one the user can resolve, it first shows the library's error dialog and schedules a
     * java.util.Timer that, 5200 ms later, switches to the UI thread and kills the process,
     * whatever the user does with the dialog. Unresolvable errors just return false with no dialog
     * and no exit.
     */
    public boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                Dialog dialog = googleApiAvailability.getErrorDialog(activity, resultCode, 2404);
                // getErrorDialog may return null; requireNonNull makes that fail with an exception
                // here rather than at show().
                Objects.requireNonNull(dialog);
                dialog.show();

                Timer timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(() -> {
                                    exitApp();
                                });
                            }

                            public static void exitApp() {
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);
                            }
                        },
                        5200
                );

            }
            return false;
        }
        return true;
    }


    public void openMainActivity (){
        Intent mainIntent = new Intent(ActivitySplash.this, MainActivity.class);
        // These flags start MainActivity in a fresh task and clear the existing one, so back from
        // MainActivity cannot return to the splash; finish() also ends this activity.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        try {
            // Defaults to 0 when the extra is absent, which selects the timed path below.
            launchFlag = getIntent().getIntExtra("i", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (checkPlayServices(this)) {
            if (launchFlag == 1) {
                openMainActivity();
            } else {
                startCountdown(5);
            }
        }

    }
    public final void startCountdown(long seconds) {
        // Create a CountDownTimer for the specified duration
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) { // Duration in milliseconds

        public void onTick(long millisUntilFinished) {
            // This is called periodically to update the countdown
            long secondsUntilFinished = millisUntilFinished / 1000;
            // Adds one so the stored value counts whole seconds still to go, e.g. 4300 ms left
            // gives 4300 / 1000 = 4, stored as 5.
            remainingSeconds = secondsUntilFinished + 1;
        }

        public void onFinish() {
            // This is called when the countdown is complete
            remainingSeconds = 0;
            openMainActivity();

        }
    }.start();
    }

    @Override
    public void onDestroy() {
        // countDownTimer stays null when the timer was never started, i.e. with launchFlag 1 or
        // when Play services are missing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
