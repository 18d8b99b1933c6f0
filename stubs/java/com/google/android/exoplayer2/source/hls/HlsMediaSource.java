// Stand-in for the ExoPlayer library's HlsMediaSource: reads its playlist, then streams the playlist's first media URI.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSpec;

import datasource.ContextChannel;
import datasource.DataChannel;
import hls.SegmentExtractorFactory;
import source.PlayableSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public final class HlsMediaSource extends PlayableSource {

    HlsMediaSource(ContextChannel.Factory channelFactory, MediaItem mediaItem) {
        super(channelFactory, mediaItem);
    }

    @Override
    public InputStream open(DataChannel channel) throws IOException {
        BufferedReader playlist = new BufferedReader(new InputStreamReader(
                channel.open(new DataSpec(uri)), StandardCharsets.UTF_8));
        String media = null;
        String line;
        // Only the first non-comment line is taken, so a multivariant playlist yields a variant
        // playlist's text rather than media, while the library follows variants and loads every
        // segment.
        while (media == null && (line = playlist.readLine()) != null) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                media = line;
            }
        }
        channel.close();
        if (media == null) {
            throw new IOException("No media URI in playlist " + uri);
        }
        Uri mediaUri = Uri.parse(URI.create(uri.toString()).resolve(media).toString());
        return channel.open(new DataSpec(mediaUri));
    }

    public static final class Factory {
        private final ContextChannel.Factory channelFactory;

        public Factory(ContextChannel.Factory channelFactory) {
            this.channelFactory = channelFactory;
        }

        /** Sets whether preparation may skip chunks; the stand-in reads the playlist either way. */
        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            return this;
        }

        /** Sets the segment extractor factory; the stand-in extracts nothing. */
        public Factory setExtractorFactory(SegmentExtractorFactory extractorFactory) {
            return this;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(channelFactory, mediaItem);
        }
    }
}
