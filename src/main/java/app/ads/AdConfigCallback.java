/*
 * Handles the answer to the ad-config request. On success it reads the "message" array from the
 * Gson body, copies each element into AdConfig through AdConfigStore.parseAdConfig and saves it,
 * then splits AdConfig.link1 into the three AppLovin ids held as statics on
 * SplashActivity_GlobleGirl. A missing body, a network failure, malformed JSON or a link1 with too
 * few parts all end in AdConfigStore.loadAdConfig, which puts the last saved values back into
 * AdConfig.
 */
package app.ads;

import android.app.Activity;

import com.GalteZo.With.BeautifulGirls.Activity.SplashActivity_GlobleGirl;

import config.AdConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdConfigCallback implements Callback{
    public final Activity activity;

    public AdConfigCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        final String[] players = new String[1];
        if (response.body() == null) {
            // An error status carries no body: use the stored config, as on a failed request.
            onFailure(call, null);
            return;
        }

        try {
            // The body's "message" member is turned back into JSON text by toString and parsed
            // again with org.json; if that text is not an array, the JSONException goes to the
            // outer catch.
            JSONArray jsonArray = new JSONArray(((com.google.gson.JsonObject) response.body()).get("message").toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each element is parsed and saved in turn, so with several elements the last one
                // is what stays in AdConfig and in the preferences; with an empty array nothing is
                // parsed and AdConfig keeps its earlier values.
                AdConfigStore.parseAdConfig(jsonObject);
                AdConfigStore.saveAdConfig(activity, AdConfig.admobBanner, AdConfig.admobBanner1, AdConfig.admobBanner2, AdConfig.admobBanner3, AdConfig.admobBanner4,
                        AdConfig.admobInter, AdConfig.admobInter1, AdConfig.admobInter2, AdConfig.admobInter3, AdConfig.admobInter4, AdConfig.admobIntervid, AdConfig.admobNative,
                        AdConfig.admobNative1, AdConfig.admobNative2, AdConfig.admobNative3, AdConfig.admobNative4, AdConfig.admobReward, AdConfig.fbBanner, AdConfig.fbBanner1,
                        AdConfig.fbBanner2, AdConfig.fbBanner3, AdConfig.fbBanner4, AdConfig.fbInter, AdConfig.fbInter1, AdConfig.fbInter2, AdConfig.fbInter3,
                        AdConfig.fbInter4, AdConfig.fbReward, AdConfig.fbNative, AdConfig.fbNative1, AdConfig.fbNative2, AdConfig.fbNative3, AdConfig.fbNative4,
                        AdConfig.fbNativeBanner, AdConfig.webLink, AdConfig.startApp, AdConfig.isUpdate, AdConfig.console, AdConfig.loaderSec, AdConfig.admobCount,
                        AdConfig.fbCount, AdConfig.showAds, AdConfig.admobOpen,AdConfig.admobIntervid1,AdConfig.admobReward1,AdConfig.fbIntervid1,AdConfig.fbNativeBanner1,AdConfig.fbReward1,AdConfig.link,AdConfig.link1,
                        AdConfig.bannerImage, AdConfig.bannerLink, AdConfig.ownBanner, AdConfig.storeAppId, AdConfig.storeLink, AdConfig.peopleCallDialog, AdConfig.callStatus, AdConfig.privacyUrl);
            }
            players[0] = AdConfig.link1;
            String[] parts = players[0].split("-");
            try {
                // An empty link1 splits to a single empty part, so parts[1] would throw; it is
                // tested first and all three ids get the literal "123" instead.
                if (players[0].equals("")) {
                    SplashActivity_GlobleGirl.applovinFirstId = "123";
                    SplashActivity_GlobleGirl.applovinInterstitialId = "123";
                    SplashActivity_GlobleGirl.applovinThirdId = "123";
                } else {
                    // Example: "a-b-c" sets "a", "b" and "c". With "a-b" the first two are set,
                    // then parts[2] throws; the catch reloads AdConfig from preferences, which
                    // already hold the values just saved, and leaves those two ids as set.
                    SplashActivity_GlobleGirl.applovinFirstId = String.valueOf(parts[0]);
                    SplashActivity_GlobleGirl.applovinInterstitialId = String.valueOf(parts[1]);
                    SplashActivity_GlobleGirl.applovinThirdId = String.valueOf(parts[2]);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                AdConfigStore.loadAdConfig(activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AdConfigStore.loadAdConfig(activity);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {

            AdConfigStore.loadAdConfig(activity);

    }
}
