// Stand-in for a rate-this-app library: counts launches and asks for a rating once enough days and launches have passed.
package fjT;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class o8cA {
    private static final String PREFS = "fjT_rate";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static PScu options = new PScu(10, 10);

    private o8cA() {
    }

    public static final class PScu {
        final int installDays;
        final int launchTimes;

        public PScu(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }

    public static void gx2KG(PScu newOptions) {
        options = newOptions;
    }

    // Counts a launch; the first launch's time is kept.
    public static void trEjX(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit().putInt("launches", prefs.getInt("launches", 0) + 1);
        if (!prefs.contains("first_launch")) {
            editor.putLong("first_launch", System.currentTimeMillis());
        }
        editor.apply();
    }

    public static void Abzh4(Context context) {
        SharedPreferences prefs = prefs(context);
        long since = System.currentTimeMillis() - prefs.getLong("first_launch", System.currentTimeMillis());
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
