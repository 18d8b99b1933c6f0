package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class AgentUtils {
    public static String getUserAgent(Context context, String name) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // falls back below
        }
        if (versionName == null) {
            versionName = "?";
        }
        return name + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
