package mobileads;

/** Stand-in for AdMob's load error of a banner or app-open ad. */
public class LoadFailure {
    @Override
    public String toString() {
        return "No fill";
    }
}
