package adsapi;

/** Stand-in for AdMob's load error of a native ad. */
public class LoadFailure {
}
