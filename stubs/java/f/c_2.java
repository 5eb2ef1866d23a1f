package f;

import android.content.Context;

/** Stand-in for the player's data source factory: keeps the user agent. */
public class c_2 {
    public final String userAgent;

    public c_2(Context context, String userAgent, y5.j_2 bandwidthMeter) {
        this.userAgent = userAgent;
    }
}
