package u4;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the player's state holder. Message 0 on e.h.d (main looper) is prepare: it keeps
 * the source and moves the player through buffering (2) to ready (3). No decoding, no network.
 */
public class i_2 {
    public boolean n, playWhenReady, released;
    public int m;
    public Object source;
    public t_2 info = new t_2(1);
    public final List<v_2> listeners = new ArrayList<>();
    public final Internal e = new Internal();

    public class Internal {
        public final Wrapper h = new Wrapper();
    }

    public class Wrapper {
        public final Handler d = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 0 && !released) {
                source = msg.obj;
                n = false;
                A(x(2, false, false), false, 0, 0, false);
                A(x(3, false, false), false, 0, 0, false);
            }
            return true;
        });
    }

    public t_2 x(int state, boolean resetPosition, boolean resetState) {
        return new t_2(state);
    }

    /** Takes the new info, counts acks off m and tells the listeners of a state change. */
    public void A(t_2 newInfo, boolean discontinuity, int reason, int acks, boolean seekProcessed) {
        m -= acks;
        boolean changed = newInfo.state != info.state;
        info = newInfo;
        if (changed) {
            for (v_2 l : new ArrayList<>(listeners)) {
                l.onPlayerStateChanged(playWhenReady, info.state);
            }
        }
    }
}
