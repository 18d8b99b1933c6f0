package admanager;

import android.app.Activity;

import com.melriria.radiothescorechicago670.activities.MyApplication;

import config.AdConfig;

public class AdSetup {
    public static void init(Activity activity) {
        // No ads on an emulator
        AdConfig.adsDisabled = MyApplication.isEmulator;
    }
}
