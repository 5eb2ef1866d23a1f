package u4;

/** Stand-in for the video player: play-when-ready, listeners and release over its state in b. */
public class e0_2 {
    public final i_2 b = new i_2();

    public e0_2(f_2 renderers, w5.g_2 trackSelector, d_2 loadControl) {
    }

    public void b(boolean playWhenReady) {
        b.playWhenReady = playWhenReady;
    }

    public void r(v_2 listener) {
        b.listeners.add(listener);
    }

    /** Release: the player goes idle, drops its source and listeners and ignores later messages. */
    public void C() {
        b.released = true;
        b.e.h.d.removeCallbacksAndMessages(null);
        b.listeners.clear();
        b.source = null;
        b.info = new t_2(1);
    }
}
