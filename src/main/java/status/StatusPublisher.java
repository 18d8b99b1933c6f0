package status;

import android.os.Handler;
import android.os.Looper;

import playback.PlaybackEvents;

public class StatusPublisher {
    public static void publish(String status) {
        // Delivered on the main thread to the listeners present at that time
        new Handler(Looper.getMainLooper()).post(() -> {
            for (PlaybackEvents.Listener listener : PlaybackEvents.listeners) {
                listener.onPlaybackStatusChanged(status);
            }
        });
    }
}
