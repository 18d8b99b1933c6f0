/*
 * Supplies media tracks: createTracks returns the default track set, and extractTracks hands this
 * factory, the URI and the response headers to TrackFactories.
 */
package app.media;

import tracks.Track;
import tracks.TrackFactories;
import tracks.TrackFactory;

import android.net.Uri;

import java.util.Map;

public final class UriMediaExtractor implements TrackFactory {

    @Override
    public final Track[] createTracks() {
        return DefaultTracks.createTracks();
    }

    @Override
    public Track[] extractTracks(Uri uri, Map responseHeaders) {
        return TrackFactories.extractTracks(this, uri, responseHeaders);
    }
}
