// Stand-in for the ExoPlayer library's ExtractorsFactory: makes tracks, also for a URI and its response headers.
package tracks;

import android.net.Uri;

import java.util.Map;

public interface TrackFactory {
    Track[] createTracks();

    Track[] extractTracks(Uri uri, Map responseHeaders);
}
