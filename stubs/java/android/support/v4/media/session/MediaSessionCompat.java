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

    /** The session's controller. */
    public MediaControllerCompat LYAtR() {
        return controller;
    }

    /** Sets whether the session is active. */
    public void QxceK(boolean active) {
        this.active = active;
    }

    /** Sets the FLAG_ flags. */
    public void esrcQ(int flags) {
        this.flags = flags;
    }

    public void setMetadata(MediaMetadataCompat metadata) {
        this.metadata = metadata;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Releases the session: no callback is called afterwards. */
    public void ViwwL() {
        active = false;
        callback = null;
    }

    /** Receives the transport controls' commands. */
    public abstract static class Callback {
        /** Play. */
        public void esrcQ() {
        }

        /** Pause. */
        public void FrtFp() {
        }

        /** Stop. */
        public void Wqikf() {
        }
    }
}
