package adsapi;

/** Stand-in for AdMob's ad request (native callers). */
public class AdLoadRequest {
    public AdLoadRequest(RequestBuilder builder) {
    }
}
