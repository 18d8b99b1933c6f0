// Stand-in for the ExoPlayer library's empty extractor set: no tracks.
package app.media;

import tracks.Track;

public final class DefaultTracks {
    private DefaultTracks() {
    }

    public static Track[] createTracks() {
        return new Track[0];
    }
}
