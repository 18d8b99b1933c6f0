// Stand-in for the ExoPlayer library's PlaybackParameters: the type of Player.Listener's parameters callback (the stand-in player reports none).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
