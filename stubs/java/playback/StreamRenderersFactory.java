// Stand-in for the ExoPlayer library's DefaultRenderersFactory: handed to the player builder; the stand-in player renders nothing.
package playback;

import android.content.Context;

public class StreamRenderersFactory {
    public StreamRenderersFactory(Context context, PlaybackStrategy.Factory strategyFactory) {
    }
}
