package adclient;

/** Stand-in for AdMob's client registry, the holder of its remote factory. */
public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final android.support.v4.media.b_2 remoteFactory = new android.support.v4.media.b_2();
}
