// Stand-in for the AndroidX media library's MediaControllerCompat: its TransportControls call the session's Callback.
package android.support.v4.media.session;

public class MediaControllerCompat {
    private final TransportControls controls;

    MediaControllerCompat(MediaSessionCompat session) {
        controls = new TransportControls(session);
    }

    /** The transport controls. */
    public TransportControls LYAtR() {
        return controls;
    }

    public static class TransportControls {
        private final MediaSessionCompat session;

        TransportControls(MediaSessionCompat session) {
            this.session = session;
        }

        /** Play. */
        public void LYAtR() {
            MediaSessionCompat.Callback callback = session.callback;
            if (callback != null) {
                callback.esrcQ();
            }
        }

        /** Pause. */
        public void K7hx3() {
            MediaSessionCompat.Callback callback = session.callback;
            if (callback != null) {
                callback.FrtFp();
            }
        }

        /** Stop. */
        public void wPARe() {
            MediaSessionCompat.Callback callback = session.callback;
            if (callback != null) {
                callback.Wqikf();
            }
        }
    }
}
