// Stand-in for the ExoPlayer library's DefaultHlsExtractorFactory: taken by HlsMediaSource.Factory; the stand-in extracts nothing.
package hls;

public class SegmentExtractorFactory {
    public SegmentExtractorFactory(int flags, boolean exposeCea608Captions) {
    }
}
