package y4;

/** Stand-in for the player's extractors factory. */
public class c_2 {
}
