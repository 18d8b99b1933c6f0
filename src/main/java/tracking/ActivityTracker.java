package tracking;

import android.app.Activity;

/**
 * Keeps the current activity.
 */
public class ActivityTracker {
    public static ActivityTracker instance;
    public Activity activity;

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
