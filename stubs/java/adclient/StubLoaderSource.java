package adclient;

/** Stand-in for the source of AdMob's no-op native ad loader. */
public class StubLoaderSource {
}
