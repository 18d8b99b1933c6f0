// Stand-in for the AndroidX media library's MediaSessionCompat: a plain session holder whose controller's transport controls call the session's Callback.
package android.support.v4.media.session;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;

public class MediaSessionCompat {
    public static final int FLAG_HANDLES_MEDIA_BUTTONS = 1;
    public static final int FLAG_HANDLES_TRANSPORT_CONTROLS = 2;

    private final MediaControllerCompat controller = new MediaControllerCompat(this);
    Callback callback;
    private boolean active;
    private int flags;
    private MediaMetadataCompat metadata;

    public MediaSessionCompat(Context context, String tag) {
    }

    public MediaControllerCompat getController() {
        return controller;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Sets the FLAG_ flags. */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setMetadata(MediaMetadataCompat metadata) {
        this.metadata = metadata;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Releases the session: no callback is called afterwards. */
    public void release() {
        active = false;
        callback = null;
    }

    /** Receives the transport controls' commands. */
    public abstract static class Callback {
        public void onPlay() {
        }

        public void onPause() {
        }

        public void onStop() {
        }
    }
}
