// Stand-in for the AndroidX media library's MediaControllerCompat: its TransportControls call the session's Callback.
package android.support.v4.media.session;

public class MediaControllerCompat {
    private final TransportControls controls;

    MediaControllerCompat(MediaSessionCompat session) {
        controls = new TransportControls(session);
    }

    public TransportControls getTransportControls() {
        return controls;
    }

    public static class TransportControls {
        private final MediaSessionCompat session;

        TransportControls(MediaSessionCompat session) {
            this.session = session;
        }

        /**
         * Calls the callback at once on the calling thread, whereas the library delivers it
         * through the session's handler.
         */
        public void play() {
            MediaSessionCompat.Callback callback = session.callback;
            if (callback != null) {
                callback.onPlay();
            }
        }

        public void pause() {
            MediaSessionCompat.Callback callback = session.callback;
            if (callback != null) {
                callback.onPause();
            }
        }

        public void stop() {
            MediaSessionCompat.Callback callback = session.callback;
            if (callback != null) {
                callback.onStop();
            }
        }
    }
}
