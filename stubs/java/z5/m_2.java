package z5;

import android.os.Build;

/** Stand-in for the player's utilities: a is the SDK level. */
public class m_2 {
    public static int a = Build.VERSION.SDK_INT;
}
