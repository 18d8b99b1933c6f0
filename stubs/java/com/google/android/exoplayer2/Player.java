// Stand-in for the ExoPlayer library's Player: the playback states and the Listener with no-op defaults.
package com.google.android.exoplayer2;

import update.PlayerUpdate;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface Listener {
        /** The playback state changed (one of the STATE_ constants). */
        default void bUv48(int playbackState) {
        }

        /** Whether the player is playing changed. */
        default void De6YC(boolean isPlaying) {
        }

        /** Playback failed. */
        default void FrPse(PlaybackException error) {
        }

        /** The media metadata changed. */
        default void Ogkps(zd4J mediaMetadata) {
        }

        /** The playback parameters changed. */
        default void hUJdj(GJdj playbackParameters) {
        }

        /** The playback position jumped. */
        default void endMJ(PlayerUpdate update) {
        }
    }
}
