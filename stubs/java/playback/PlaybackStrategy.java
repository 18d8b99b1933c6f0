// Stand-in for a factory the ExoPlayer library's renderers factory takes (its codec selection); the stand-in player decodes nothing.
package playback;

public class PlaybackStrategy {
    public static class Factory {
    }
}
