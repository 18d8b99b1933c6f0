// Stand-in for the ExoPlayer library's DefaultExtractorsFactory: taken by ProgressiveSource.Factory; the stand-in extracts nothing.
package extractor;

public class StreamExtractorFactory {
}
