// Stand-in for the Google Play services Tasks library's internal Handler on a given looper.
package com.google.android.gms.internal.tasks;

import android.os.Handler;
import android.os.Looper;

public class zza extends Handler {
    public zza(Looper looper) {
        super(looper);
    }
}
