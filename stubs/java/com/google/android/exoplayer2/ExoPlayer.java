// Stand-in for the ExoPlayer library's ExoPlayer: decodes nothing, but reads its source's bytes on a background thread and reports states to its listeners on the main looper.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import datasource.DataChannel;
import playback.StreamRenderersFactory;
import source.PlayableSource;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public class ExoPlayer implements Player {
    private static final AtomicInteger audioSessionIds = new AtomicInteger();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final int audioSessionId = audioSessionIds.incrementAndGet();
    private PlayableSource source;
    private Loader loader;
    private int state = STATE_IDLE;
    private boolean playWhenReady;

    ExoPlayer() {
    }

    /** Adds a listener. */
    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    /** Removes a listener. */
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    /** Sets play-when-ready: the player plays while it is ready and this is true. */
    public synchronized void setPlayWhenReady(boolean playWhenReady) {
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        notifyAll();
        postIsPlaying(wasPlaying);
    }

    /** Play-when-ready. */
    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Sets the source that prepare plays. */
    public synchronized void setMediaSource(PlayableSource source) {
        this.source = source;
    }

    /** Prepare: starts loading the source, BUFFERING until its first bytes. */
    public synchronized void prepare() {
        if (source == null) {
            return;
        }
        stopLoader();
        loader = new Loader(source);
        setState(STATE_BUFFERING);
        loader.start();
    }

    /** Stops loading: IDLE. */
    public synchronized void stop() {
        stopLoader();
        setState(STATE_IDLE);
    }

    /** Release: stops loading; no listener is called afterwards. */
    public synchronized void release() {
        stopLoader();
        state = STATE_IDLE;
        listeners.clear();
    }

    /** The audio session id. */
    public int getAudioSessionId() {
        return audioSessionId;
    }

    private boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    /**
     * Detaches the loader, which then ends: a paused one wakes and closes its channel at once, a reading one as soon
     * as its read returns (an HTTP stream cannot be closed while another thread reads it; the read timeout bounds
     * the wait). Its events are dropped.
     */
    private void stopLoader() {
        if (loader != null) {
            loader.interrupt();
            loader = null;
            notifyAll();
        }
    }

    private void setState(int newState) {
        boolean wasPlaying = isPlaying();
        if (state != newState) {
            state = newState;
            post(listener -> listener.onPlaybackStateChanged(newState));
        }
        postIsPlaying(wasPlaying);
    }

    private void postIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            post(listener -> listener.onIsPlayingChanged(playing));
        }
    }

    /** Calls the listeners at once on the main thread, else posts the call to the main looper. */
    private void post(Consumer<Player.Listener> event) {
        Runnable call = () -> {
            for (Player.Listener listener : listeners) {
                event.accept(listener);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            mainHandler.post(call);
        }
    }

    /** Bytes came in: READY on the first ones; waits while not playing. False once the loader is stopped. */
    private synchronized boolean loaded(Loader from) throws InterruptedException {
        if (from == loader && state == STATE_BUFFERING) {
            setState(STATE_READY);
        }
        while (from == loader && !playWhenReady) {
            wait();
        }
        return from == loader;
    }

    /** The loader finished: ENDED at the end of the stream, else the error, then IDLE. */
    private synchronized void finished(Loader from, Exception error) {
        if (from != loader) {
            return;
        }
        loader = null;
        if (error == null) {
            setState(STATE_ENDED);
        } else {
            PlaybackException exception = new PlaybackException("Source error: " + error, error);
            post(listener -> listener.onPlayerError(exception));
            setState(STATE_IDLE);
        }
    }

    private final class Loader extends Thread {
        final PlayableSource source;
        final DataChannel channel;

        Loader(PlayableSource source) {
            super("ExoPlayer-loader");
            setDaemon(true);
            this.source = source;
            this.channel = source.createDataChannel();
        }

        @Override
        public void run() {
            Exception error = null;
            try {
                InputStream in = source.open(channel);
                byte[] buffer = new byte[8192];
                while (in.read(buffer) != -1 && loaded(this)) {
                    // The bytes are discarded: the stand-in decodes nothing.
                }
            } catch (Exception e) {
                error = e;
            } finally {
                channel.close();
            }
            finished(this, error);
        }
    }

    /** Builds the player. */
    public static final class Builder {
        public Builder(Context context) {
        }

        /** Sets the renderers factory; the stand-in renders nothing. */
        public Builder setRenderersFactory(StreamRenderersFactory renderersFactory) {
            return this;
        }

        /** Builds the player. */
        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }
}
