package admob;

/** Stand-in for AdMob's load error of a full-screen ad. */
public class AdLoadError {
    public final String message = "No fill";
}
