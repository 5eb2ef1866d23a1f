package mobileads;

/** Stand-in for AdMob's ad request (banner and app-open callers). */
public class Request {
    public Request(RequestBuilder builder) {
    }
}
