package u4;

/** Stand-in for the player's playback info: 1 idle, 2 buffering, 3 ready, 4 ended. */
public class t_2 {
    public final int state;

    public t_2(int state) {
        this.state = state;
    }
}
