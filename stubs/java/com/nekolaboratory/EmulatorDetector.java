// Stand-in for the EmulatorDetector library: tells an emulator by the Build names.
package com.nekolaboratory;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public final class EmulatorDetector {
    private static final String[] MARKS = {"generic", "emulator", "sdk", "goldfish", "ranchu"};

    private EmulatorDetector() {
    }

    public static boolean isEmulator(Context context) {
        String[] names = {Build.FINGERPRINT, Build.MODEL, Build.PRODUCT, Build.HARDWARE};
        for (String name : names) {
            if (name == null) {
                continue;
            }
            String lower = name.toLowerCase(Locale.ROOT);
            for (String mark : MARKS) {
                if (lower.contains(mark)) {
                    return true;
                }
            }
        }
        return false;
    }
}
