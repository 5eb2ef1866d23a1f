package adsapi;

/** Stand-in for AdMob's ad request builder (native callers). */
public class RequestBuilder {
}
