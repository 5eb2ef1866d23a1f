package u4;

/** Stand-in for the player's event listener. */
public interface v_2 {
    void onPlayerStateChanged(boolean playWhenReady, int state);

    void onPlayerError(Exception error);
}
