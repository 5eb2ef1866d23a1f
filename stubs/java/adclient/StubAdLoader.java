package adclient;

/** Stand-in for AdMob's no-op native ad loader, used when building fails; has no ad unit. */
public class StubAdLoader extends LoaderBuilder {
    public StubAdLoader(StubLoaderSource source) {
    }
}
