// Stand-in for the ExoPlayer library's MediaMetadata: the type of Player.Listener's metadata callback (the stand-in player reports none).
package com.google.android.exoplayer2;

public final class MediaMetadata {
}
