/*
 * Reports whether the device runs API 33 or newer, or a preview build whose codename starts with
 * 'T'.
 */
package app.util;

import android.os.Build;

public final class BuildVersions {
    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33 || Build.VERSION.CODENAME.charAt(0) == 'T';
    }
}
