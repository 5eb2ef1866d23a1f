package l5;

import android.net.Uri;

/** Stand-in for the player's media source: keeps the Uri and data source factory. */
public class h_2 {
    public final Uri uri;
    public final f.c_2 factory;

    public h_2(Uri uri, f.c_2 factory, y4.c_2 extractors) {
        this.uri = uri;
        this.factory = factory;
    }
}
