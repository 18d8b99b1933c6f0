// Stand-in for the ExoPlayer library's MediaSource: what the player plays; opens its media bytes through a data channel.
package source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import datasource.ContextChannel;
import datasource.DataChannel;

import java.io.IOException;
import java.io.InputStream;

public abstract class PlayableSource {
    protected final ContextChannel.Factory channelFactory;
    protected final Uri uri;

    protected PlayableSource(ContextChannel.Factory channelFactory, MediaItem mediaItem) {
        this.channelFactory = channelFactory;
        this.uri = mediaItem.uri;
    }

    public DataChannel createDataChannel() {
        return channelFactory.createDataChannel();
    }

    /** Opens the media bytes through the channel, which the caller closes. */
    public abstract InputStream open(DataChannel channel) throws IOException;
}
