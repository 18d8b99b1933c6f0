/*
 * Executor that posts each Runnable to a Handler bound to the main Looper, so the Runnable runs
 * later on the main thread instead of the caller's thread.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new zza(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
