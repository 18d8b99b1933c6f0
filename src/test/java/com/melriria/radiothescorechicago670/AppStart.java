/*
 * Starts the stub server once, registers a package under the Play services name with the shadow
 * package manager, and builds ActivitySplash from a launcher intent. It then polls until
 * MyApplication.radioName is set, drains delayed main-looper work, and builds MainActivity from
 * the intent the splash started. The three home texts are printed and nothing is asserted, so the
 * run only fails on an exception.
 */
package com.melriria.radiothescorechicago670;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.melriria.radiothescorechicago670.activities.ActivitySplash;
import com.melriria.radiothescorechicago670.activities.MainActivity;
import com.melriria.radiothescorechicago670.activities.MyApplication;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/**
 * The start: launches the app as a launcher does (MyApplication, then ActivitySplash) on a device with
 * Play services, against the stub server, waits out the splash and prints what the home screen shows.
 * Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void start() throws Exception {
        // Registered before the splash is built, so the package is already known to the shadow
        // package manager from the first lifecycle call.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        // At most 100 rounds of 100 ms, about 10 s. Each round idles the main looper so posted
        // callbacks run. If radioName stays null the loop just ends and the run goes on.
        for (int i = 0; i < 100 && MyApplication.radioName == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Runs main-looper tasks posted with a delay of up to 5 s now, instead of waiting for them
        // in real time.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        // The intent the splash passed to startActivity, read from its shadow. MainActivity is
        // built from it so it gets the same extras.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Home screen: " + text(home, R.id.txt_greeting) + " | " + text(home, R.id.txt_date)
                + " | " + text(home, R.id.tv_radio_name));
    }

    /**
     * Casts without a check, so each id passed must name a TextView in the home layout.
     */
    private static CharSequence text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
