// Stand-in for the Google Play services Tasks library's TaskExecutors: the main-thread and the calling-thread executors.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    public static final Executor IMMEDIATE = Runnable::run;

    private TaskExecutors() {
    }
}
