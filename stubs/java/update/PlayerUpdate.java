// Stand-in for the ExoPlayer library's position-info type: the argument of Player.Listener's onPositionDiscontinuity (the stand-in player reports none).
package update;

public final class PlayerUpdate {
}
