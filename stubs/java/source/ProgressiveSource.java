// Stand-in for the ExoPlayer library's ProgressiveMediaSource: streams its URI as it is.
package source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSpec;

import datasource.ContextChannel;
import datasource.DataChannel;
import extractor.StreamExtractorFactory;

import java.io.IOException;
import java.io.InputStream;

public final class ProgressiveSource extends PlayableSource {

    ProgressiveSource(ContextChannel.Factory channelFactory, MediaItem mediaItem) {
        super(channelFactory, mediaItem);
    }

    @Override
    public InputStream open(DataChannel channel) throws IOException {
        return channel.open(new DataSpec(uri));
    }

    public static final class Factory {
        private final ContextChannel.Factory channelFactory;

        /** The extractors factory is not used: the stand-in extracts nothing. */
        public Factory(ContextChannel.Factory channelFactory, StreamExtractorFactory extractorsFactory) {
            this.channelFactory = channelFactory;
        }

        public ProgressiveSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveSource(channelFactory, mediaItem);
        }
    }
}
