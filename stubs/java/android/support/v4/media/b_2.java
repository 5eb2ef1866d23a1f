package android.support.v4.media;

/** Stand-in for AdMob's remote client factory, which the native loader builder is handed. */
public class b_2 {
}
