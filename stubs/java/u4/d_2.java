package u4;

/** Stand-in for the player's load control. */
public class d_2 {
}
