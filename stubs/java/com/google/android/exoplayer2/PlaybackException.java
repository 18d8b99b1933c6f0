// Stand-in for the ExoPlayer library's PlaybackException: the error a player reports when its source fails.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
