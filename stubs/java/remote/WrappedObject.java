package remote;

/** Stand-in for AdMob's wrapper of an object handed to the remote ad. */
public class WrappedObject {
    public WrappedObject(Object object) {
    }
}
