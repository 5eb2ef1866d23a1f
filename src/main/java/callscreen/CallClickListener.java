/*
 * Runs each call-screen button by kind: it toggles camera preview, microphone mute and
 * speakerphone, opens and closes the activity's report dialog, and ends the call through endCall,
 * which finishes the screen after the player call.
 */
package callscreen;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.Toast;

import com.GalteZo.With.BeautifulGirls.Prankcall.CallAc_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;

/**
 * The call screen's buttons: 1 next call, 2 hide and 3 show the camera preview, 4 mute, 8 speaker,
 * 5 end call, 6 and 7 open the report dialog, 9 closes it, 0 sends the report and ends the call.
 */
public class CallClickListener implements View.OnClickListener {
    private final CallAc_GlobleGirl activity;
    private final int kind;

    public CallClickListener(CallAc_GlobleGirl activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * PlayerEventListener also calls this when the video ends or fails, so every way out of the
     * call takes the same steps.
     */
    static void endCall(CallAc_GlobleGirl a) {
        a.player.C();
        a.finish();
    }

    @Override
    public void onClick(View view) {
        CallAc_GlobleGirl a = activity;
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        switch (kind) {
            case 1:
                a.player.C();
                a.startActivity(new Intent(a, CallAc_GlobleGirl.class));
                a.finish();
                break;
            case 2:
            case 3:
                // Kind 3 shows and kind 2 hides; visible keeps the state, and the two toggle
                // buttons swap so exactly one of them is on screen.
                a.visible = kind == 3;
                a.previewLayout.setVisibility(a.visible ? View.VISIBLE : View.GONE);
                a.visibleButton.setVisibility(a.visible ? View.VISIBLE : View.GONE);
                a.invisibleButton.setVisibility(a.visible ? View.GONE : View.VISIBLE);
                break;
            case 4:
                // The flag flips first and then drives both the microphone and the icon, so the
                // three stay in step; from unmuted, one tap sets muted, mutes the mic and shows
                // mic_off.
                a.muted = !a.muted;
                audio.setMicrophoneMute(a.muted);
                a.unmuteButton.setImageResource(a.muted ? R.drawable.mic_off_globlegirl : R.drawable.mic_on_globlegirl);
                break;
            case 8:
                a.speakerOn = !a.speakerOn;
                audio.setSpeakerphoneOn(a.speakerOn);
                a.speakerButton.setImageResource(a.speakerOn ? R.drawable.speaker_on_globlegirl : R.drawable.speaker_off_globlegirl);
                break;
            case 5:
                endCall(a);
                break;
            case 6:
            case 7:
                CallAc_GlobleGirl.showReportDialog(a);
                break;
            case 9:
                a.reportDialog.dismiss();
                break;
            case 0:
                // The dialog is dismissed before the activity finishes, so its window is not left
                // behind.
                a.reportDialog.dismiss();
                Toast.makeText(a, "Report sent", Toast.LENGTH_SHORT).show();
                endCall(a);
                break;
        }
    }
}
