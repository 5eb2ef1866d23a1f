/*
 * Ties the call screen's video player to the end of the call: state 4 or any player error ends it
 * through CallClickListener.endCall.
 */
package callscreen;

import com.GalteZo.With.BeautifulGirls.Prankcall.CallAc_GlobleGirl;

import u4.v_2;

/** Ends the call when the video ends (state 4) or fails. */
public class PlayerEventListener implements v_2 {
    private final CallAc_GlobleGirl activity;

    public PlayerEventListener(CallAc_GlobleGirl activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // Other states, including a change of playWhenReady alone, leave the call running.
        if (state == 4) {
            CallClickListener.endCall(activity);
        }
    }

    @Override
    public void onPlayerError(Exception error) {
        CallClickListener.endCall(activity);
    }
}
