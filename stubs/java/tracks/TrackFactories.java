// Stand-in for the ExoPlayer library's ExtractorsFactory default: the tracks for a URI are the factory's own tracks.
package tracks;

import android.net.Uri;

import java.util.Map;

public final class TrackFactories {
    private TrackFactories() {
    }

    public static Track[] extractTracks(TrackFactory factory, Uri uri, Map responseHeaders) {
        return factory.createTracks();
    }
}
