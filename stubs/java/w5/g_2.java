package w5;

/** Stand-in for the player's track selector. */
public class g_2 {
    public g_2(y5.j_2 bandwidthMeter) {
    }
}
