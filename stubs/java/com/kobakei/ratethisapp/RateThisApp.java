// Stand-in for the RateThisApp library: counts launches and asks for a rating once enough days and launches have passed.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateThisApp {
    private static final String PREFS = "rate_this_app";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static Config options = new Config(10, 10);

    private RateThisApp() {
    }

    public static final class Config {
        final int installDays;
        final int launchTimes;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }

    public static void init(Config newOptions) {
        options = newOptions;
    }

    // Counts a launch; the first launch's time is kept.
    public static void onStart(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit().putInt("launches", prefs.getInt("launches", 0) + 1);
        if (!prefs.contains("first_launch")) {
            editor.putLong("first_launch", System.currentTimeMillis());
        }
        editor.apply();
    }

    public static void showRateDialogIfNeeded(Context context) {
        SharedPreferences prefs = prefs(context);
        long since = System.currentTimeMillis() - prefs.getLong("first_launch", System.currentTimeMillis());
        // Waits for both the launch count and the days, while the library asks once either one is
        // reached.
        if (prefs.getBoolean("never", false)
                || prefs.getInt("launches", 0) < options.launchTimes
                || since < options.installDays * DAY_MS) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", (dialog, which) -> {
                    prefs.edit().putBoolean("never", true).apply();
                    openStore(context);
                })
                // Later starts the wait over.
                .setNeutralButton("Later", (dialog, which) -> prefs.edit()
                        .putInt("launches", 0).putLong("first_launch", System.currentTimeMillis()).apply())
                .setNegativeButton("No thanks", (dialog, which) -> prefs.edit().putBoolean("never", true).apply())
                .show();
    }

    private static void openStore(Context context) {
        String pkg = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
