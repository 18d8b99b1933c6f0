package playback;

import android.app.Activity;

import com.melriria.radiothescorechicago670.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of the playback status that StatusPublisher hands out.
 */
public class PlaybackEvents {
    public static final List<Listener> listeners = new CopyOnWriteArrayList<>();
    // Artwork shown while the station's image is missing, set by init
    public static int defaultArtwork;

    public static void init(Activity activity) {
        defaultArtwork = R.mipmap.ic_launcher;
    }

    public static void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public interface Listener {
        void onPlaybackStatusChanged(String state);
    }
}
