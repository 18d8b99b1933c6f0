// Stand-in for the ExoPlayer library's Extractor: the type a track factory makes.
package tracks;

public interface Track {
}
