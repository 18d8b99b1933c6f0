// Stand-in for a second rate-this-app library: chainable settings, launch counting, and a rating dialog once due.
package vgg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class o8cA {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static o8cA instance;

    private Context context;
    private int installDays = 10;
    private int launchTimes = 10;
    private boolean showLater = true;

    private o8cA() {
    }

    public static o8cA endMJ(Context context) {
        if (instance == null) {
            instance = new o8cA();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public o8cA gx2KG(int installDays) {
        this.installDays = installDays;
        return this;
    }

    public o8cA OfuR3(int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    public o8cA esrcQ(boolean showLater) {
        this.showLater = showLater;
        return this;
    }

    // Counts a launch; the first launch's time is kept.
    public void vej5n() {
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor editor = prefs.edit().putInt("launches", prefs.getInt("launches", 0) + 1);
        if (!prefs.contains("first_launch")) {
            editor.putLong("first_launch", System.currentTimeMillis());
        }
        editor.apply();
    }

    public static void SVdVy(Activity activity) {
        o8cA rate = endMJ(activity);
        SharedPreferences prefs = rate.prefs();
        long since = System.currentTimeMillis() - prefs.getLong("first_launch", System.currentTimeMillis());
        if (prefs.getBoolean("never", false)
                || prefs.getInt("launches", 0) < rate.launchTimes
                || since < rate.installDays * DAY_MS) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Enjoying the app?")
                .setMessage("Would you mind rating it on the store? It only takes a moment.")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    prefs.edit().putBoolean("never", true).apply();
                    String pkg = activity.getPackageName();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                    }
                })
                .setNegativeButton("No, thanks", (dialog, which) -> prefs.edit().putBoolean("never", true).apply());
        if (rate.showLater) {
            // Later starts the wait over.
            builder.setNeutralButton("Later", (dialog, which) -> prefs.edit()
                    .putInt("launches", 0).putLong("first_launch", System.currentTimeMillis()).apply());
        }
        builder.show();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("vgg_rate", Context.MODE_PRIVATE);
    }
}
