package u4;

import android.content.Context;

/** Stand-in for the player's renderers factory. */
public class f_2 {
    public f_2(Context context) {
    }
}
