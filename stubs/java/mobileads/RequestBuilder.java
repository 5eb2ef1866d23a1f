package mobileads;

/** Stand-in for AdMob's ad request builder (banner and app-open callers). */
public class RequestBuilder {
}
