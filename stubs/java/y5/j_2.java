package y5;

/** Stand-in for the player's bandwidth meter. */
public class j_2 {
}
