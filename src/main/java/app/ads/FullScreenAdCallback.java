/*
 * One full-screen content callback whose kind decides both the owner's type and what happens after
 * the ad closes. Kind 0 belongs to AppOpenManager: showing sets the static isShowingAd flag, and
 * dismissal clears the stored ad, resets the flag and loads a new ad. Kinds 1 to 3 cast the owner
 * to ConnectGoogleInterstitialCallback and, on dismissal, start its manager's nextIntent and
 * finish that manager's activity. Kinds 4, 5 and any other value cast it to
 * SplashGoogleInterstitialCallback and start its manager's intent without finishing. An owner of
 * the wrong type for its kind throws ClassCastException on dismissal.
 */
package app.ads;

import android.util.Log;

import fullscreen.ContentCallback;

public final class FullScreenAdCallback extends ContentCallback {
    public final int kind;
    /**
     * Held as Object so one class can serve three owner types; each dismissal branch casts it
     * back.
     */
    public final Object owner;

    public FullScreenAdCallback(Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissed() {
        switch (kind) {
            case 0:
                // Drop the shown ad and load a new one.
                ((AppOpenManager) this.owner).appOpenAd = null;
                // Reset so that the next foreground start can show an ad again.
                AppOpenManager.isShowingAd = false;
                ((AppOpenManager) this.owner).loadAd();
                break;
            case 1:
                Log.e("Int ADS Check:  ", "google Inter Ads Dismiss");
                // With no nextIntent, dismissal only logs and the current activity stays open.
                if (((ConnectGoogleInterstitialCallback) this.owner).manager.nextIntent != null) {
                    ((ConnectGoogleInterstitialCallback) this.owner).manager.activity.startActivity(((ConnectGoogleInterstitialCallback) this.owner).manager.nextIntent);
                    ((ConnectGoogleInterstitialCallback) this.owner).manager.activity.finish();
                }

                Log.d("TAG", "The ad was dismissed.");
                break;

            case 2:
                Log.e("Int ADS Check:  ", "google Inter 1 Ads dismiss");
                if (((ConnectGoogleInterstitialCallback) this.owner).manager.nextIntent != null) {
                    ((ConnectGoogleInterstitialCallback) this.owner).manager.activity.startActivity(((ConnectGoogleInterstitialCallback) this.owner).manager.nextIntent);
                    ((ConnectGoogleInterstitialCallback) this.owner).manager.activity.finish();
                }
                Log.d("TAG", "The ad was dismissed.");
                break;
            case 3:
                Log.e("Int ADS Check:  ", "google Inter 2 Ads dismiss");
                if (((ConnectGoogleInterstitialCallback) this.owner).manager.nextIntent != null) {
                    ((ConnectGoogleInterstitialCallback) this.owner).manager.activity.startActivity(((ConnectGoogleInterstitialCallback) this.owner).manager.nextIntent);
                    ((ConnectGoogleInterstitialCallback) this.owner).manager.activity.finish();
                }
                Log.d("TAG", "The ad was dismissed.");
                break;

            case 4:
                Log.e("Int ADS Check:  ", "google Inter Ads Dismiss");
                // Unlike kinds 1 to 3, the activity is not finished after the intent is started.
                if (((SplashGoogleInterstitialCallback) this.owner).manager.intent != null) {
                    ((SplashGoogleInterstitialCallback) this.owner).manager.activity.startActivity(((SplashGoogleInterstitialCallback) this.owner).manager.intent);

                }

                Log.d("TAG", "The ad was dismissed.");
                break;

            case 5:
                Log.e("Int ADS Check:  ", "google Inter 1 Ads dismiss");
                if (((SplashGoogleInterstitialCallback) this.owner).manager.intent != null) {
                    ((SplashGoogleInterstitialCallback) this.owner).manager.activity.startActivity(((SplashGoogleInterstitialCallback) this.owner).manager.intent);

                }
                Log.d("TAG", "The ad was dismissed.");
                break;

            // The default also covers any unexpected kind, which therefore needs a
            // SplashGoogleInterstitialCallback owner.
            default:
                Log.e("Int ADS Check:  ", "google Inter 2 Ads dismiss");
                if (((SplashGoogleInterstitialCallback) this.owner).manager.intent != null) {
                    ((SplashGoogleInterstitialCallback) this.owner).manager.activity.startActivity(((SplashGoogleInterstitialCallback) this.owner).manager.intent);

                }
                Log.d("TAG", "The ad was dismissed.");
                break;
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShown() {
        switch (kind) {
            case 0:
                // Kind 0 is the only kind that changes state on show; AppOpenManager.onStart reads
                // this flag before showing.
                AppOpenManager.isShowingAd = true;
                break;
            case 1:
                Log.d("TAG", "The ad was shown.");
                break;

            case 2:
                Log.d("TAG", "The ad was shown.");
                break;
            case 3:
                Log.d("TAG", "The ad was shown.");
                break;

            case 4:
                Log.d("TAG", "The ad was shown.");
                break;

            case 5:
                Log.d("TAG", "The ad was shown.");
                break;
            default:
                Log.d("TAG", "The ad was shown.");
                break;
        }
    }
}
