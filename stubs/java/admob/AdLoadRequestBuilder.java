package admob;

/** Stand-in for AdMob's ad request builder. */
public class AdLoadRequestBuilder {
}
