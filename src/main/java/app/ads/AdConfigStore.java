/*
 * Moves the ad and app settings between three places: a JSON object from the server, the static
 * fields of AdConfig, and a private SharedPreferences store named "MyDataSp". parseAdConfig copies
 * JSON into AdConfig, saveAdConfig writes the values it is passed into the store, and loadAdConfig
 * copies the store back into AdConfig when AdConfigCallback cannot use a fresh answer. The same
 * key names appear in all three methods, so a key added to one must be added to the other two and
 * to the long saveAdConfig call in AdConfigCallback. The two int counters are shared state that
 * AdInterstitialLoader reads to decide whether an ad is loaded and shown.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import config.AdConfig;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

public abstract class AdConfigStore {
    public static Retrofit retrofitClient =null;
    public static StringBuilder statusBuilder;
    /**
     * AdInterstitialLoader compares the counter with this value for equality: ads are loaded and
     * shown only while the two are equal.
     */
    public static int adShowThreshold = 2;
    /**
     * Starts equal to the threshold, so the first loader and the first launchIntent in a process
     * use ads. launchIntent adds one each time it starts its target activity, so 2 becomes 3 and
     * the next launch skips the ad.
     */
    public static int adShowCounter = 2;
    // Method to parse ad configuration data from JSON
    public static void parseAdConfig(JSONObject jsonObject) throws JSONException {
        // Each key is read with getString, which throws JSONException when the key is absent. The
        // fields are set one after another, so a throw at "fb_banner" leaves the AdMob fields new
        // while fb_banner and every later field keep their older values.
        try {
            // Each snake_case key maps to the AdConfig field with the same words in camelCase,
            // e.g. "admob_intervid" to admobIntervid. saveAdConfig and loadAdConfig use the same
            // keys.
            AdConfig.admobBanner = jsonObject.getString("admob_banner");
            AdConfig.admobBanner1 = jsonObject.getString("admob_banner1");
            AdConfig.admobBanner2 = jsonObject.getString("admob_banner2");
            AdConfig.admobBanner3 = jsonObject.getString("admob_banner3");
            AdConfig.admobBanner4 = jsonObject.getString("admob_banner4");
            AdConfig.admobInter = jsonObject.getString("admob_inter");
            AdConfig.admobInter1 = jsonObject.getString("admob_inter1");
            AdConfig.admobInter2 = jsonObject.getString("admob_inter2");
            AdConfig.admobInter3 = jsonObject.getString("admob_inter3");
            AdConfig.admobInter4 = jsonObject.getString("admob_inter4");
            AdConfig.admobIntervid = jsonObject.getString("admob_intervid");
            AdConfig.admobNative = jsonObject.getString("admob_native");
            AdConfig.admobNative1 = jsonObject.getString("admob_native1");
            AdConfig.admobNative2 = jsonObject.getString("admob_native2");
            AdConfig.admobNative3 = jsonObject.getString("admob_native3");
            AdConfig.admobNative4 = jsonObject.getString("admob_native4");
            AdConfig.admobReward = jsonObject.getString("admob_reward");
            // The fb_* keys hold the Facebook ids; fbInter is the one AdInterstitialLoader tries
            // first when showAds is not "G".
            AdConfig.fbBanner = jsonObject.getString("fb_banner");
            AdConfig.fbBanner1 = jsonObject.getString("fb_banner1");
            AdConfig.fbBanner2 = jsonObject.getString("fb_banner2");
            AdConfig.fbBanner3 = jsonObject.getString("fb_banner3");
            AdConfig.fbBanner4 = jsonObject.getString("fb_banner4");
            AdConfig.fbInter = jsonObject.getString("fb_inter");
            AdConfig.fbInter1 = jsonObject.getString("fb_inter1");
            AdConfig.fbInter2 = jsonObject.getString("fb_inter2");
            AdConfig.fbInter3 = jsonObject.getString("fb_inter3");
            AdConfig.fbInter4 = jsonObject.getString("fb_inter4");
            AdConfig.fbReward = jsonObject.getString("fb_reward");
            AdConfig.fbNative = jsonObject.getString("fb_native");
            AdConfig.fbNative1 = jsonObject.getString("fb_native1");
            AdConfig.fbNative2 = jsonObject.getString("fb_native2");
            AdConfig.fbNative3 = jsonObject.getString("fb_native3");
            AdConfig.fbNative4 = jsonObject.getString("fb_native4");
            AdConfig.fbNativeBanner = jsonObject.getString("fb_nativebanner");
            // General app settings follow. All of them are kept as strings, including counts such
            // as admob_count and loadersec, so any numeric use has to parse them later.
            AdConfig.webLink = jsonObject.getString("web_link");
            AdConfig.startApp = jsonObject.getString("startapp");
            AdConfig.isUpdate = jsonObject.getString("isupdate");
            AdConfig.console = jsonObject.getString("console");
            AdConfig.loaderSec = jsonObject.getString("loadersec");
            AdConfig.admobCount = jsonObject.getString("admob_count");
            AdConfig.fbCount = jsonObject.getString("fb_count");
            // AdInterstitialLoader uses show_ads to set the network order: "G" puts AdMob first,
            // and any other value puts Facebook first.
            AdConfig.showAds = jsonObject.getString("show_ads");
            AdConfig.admobOpen = jsonObject.getString("admob_open");
            AdConfig.admobIntervid1 = jsonObject.getString("admob_intervid1");
            AdConfig.admobReward1 = jsonObject.getString("admob_reward1");
            AdConfig.fbIntervid1 = jsonObject.getString("fb_intervid1");
            AdConfig.fbNativeBanner1 = jsonObject.getString("fb_nativebanner1");
            AdConfig.fbReward1 = jsonObject.getString("fb_reward1");
            AdConfig.link = jsonObject.getString("link");
            // AdConfigCallback splits link1 on "-" into the three AppLovin ids, and
            // loadApplovinInterstitial needs it to be non-empty.
            AdConfig.link1 = jsonObject.getString("link1");
            // These are plain strings copied as given, with no check on their form.
            AdConfig.bannerImage = jsonObject.getString("banner_image");
            AdConfig.bannerLink = jsonObject.getString("banner_link");
            AdConfig.ownBanner = jsonObject.getString("own_banner");
            AdConfig.storeAppId = jsonObject.getString("store_app_id");
            AdConfig.storeLink = jsonObject.getString("store_link");
            AdConfig.peopleCallDialog = jsonObject.getString("people_call_dialog");
            AdConfig.callStatus = jsonObject.getString("call_status");
            AdConfig.privacyUrl = jsonObject.getString("privacy_url");
        } catch (JSONException e) {
            // A missing key: the caller falls back to the saved copy rather than a mixed config.
            e.printStackTrace();
            // The rethrow also stops AdConfigCallback before its saveAdConfig call, so the partly
            // copied fields are never written to preferences.
            throw e;
        }
    }

    // Method to save ad configuration data back to SharedPreferences
    public static void saveAdConfig(Activity activity, String admobBanner, String admobBanner1, String admobBanner2, String admobBanner3,
                                    String admobBanner4, String admobInterstitial, String admobInterstitial1, String admobInterstitial2,
                                    String admobInterstitial3, String admobInterstitial4, String admobIntervideo, String admobNative,
                                    String admobNative1, String admobNative2, String admobNative3, String admobNative4, String admobReward,
                                    String fbBanner, String fbBanner1, String fbBanner2, String fbBanner3, String fbBanner4, String fbInter,
                                    String fbInter1, String fbInter2, String fbInter3, String fbInter4, String fbReward, String fbNative,
                                    String fbNative1, String fbNative2, String fbNative3, String fbNative4, String fbNativebanner,
                                    String weblink, String startApp, String isUpdate, String console, String loaderSec, String AdmobCount, String facebookCount, String showAds, String OpenAds, String ADMOB_INTER_VIDEO1, String ADMOB_REWARD1, String FB_INTER_VIDEO1, String FB_NATIVE_BANNER1, String FB_REWARD1, String Link, String Link1,
                                    String bannerImage, String bannerLink, String ownBanner, String storeAppId, String storeLink, String peopleCallDialog, String callStatus, String privacyUrl) {

        // The store name and MODE_PRIVATE must match loadAdConfig, or the saved values will not be
        // found there.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyDataSp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Arguments are positional, and AdConfigCallback passes the AdConfig fields in this same
        // order. Swapping two of these String parameters still compiles but stores values under
        // the wrong keys.
        editor.putString("admob_banner", admobBanner);
        editor.putString("admob_banner1", admobBanner1);
        editor.putString("admob_banner2", admobBanner2);
        editor.putString("admob_banner3", admobBanner3);
        editor.putString("admob_banner4", admobBanner4);
        // Parameter names differ from the keys in places: admobInterstitial goes to "admob_inter",
        // admobIntervideo to "admob_intervid" and, further down, OpenAds to "admob_open".
        editor.putString("admob_inter", admobInterstitial);
        editor.putString("admob_inter1", admobInterstitial1);
        editor.putString("admob_inter2", admobInterstitial2);
        editor.putString("admob_inter3", admobInterstitial3);
        editor.putString("admob_inter4", admobInterstitial4);
        editor.putString("admob_intervid", admobIntervideo);
        editor.putString("admob_native", admobNative);
        editor.putString("admob_native1", admobNative1);
        editor.putString("admob_native2", admobNative2);
        editor.putString("admob_native3", admobNative3);
        editor.putString("admob_native4", admobNative4);
        editor.putString("admob_reward", admobReward);
        editor.putString("fb_banner", fbBanner);
        editor.putString("fb_banner1", fbBanner1);
        editor.putString("fb_banner2", fbBanner2);
        editor.putString("fb_banner3", fbBanner3);
        editor.putString("fb_banner4", fbBanner4);
        editor.putString("fb_inter", fbInter);
        editor.putString("fb_inter1", fbInter1);
        editor.putString("fb_inter2", fbInter2);
        editor.putString("fb_inter3", fbInter3);
        editor.putString("fb_inter4", fbInter4);
        editor.putString("fb_reward", fbReward);
        editor.putString("fb_native", fbNative);
        editor.putString("fb_native1", fbNative1);
        editor.putString("fb_native2", fbNative2);
        editor.putString("fb_native3", fbNative3);
        editor.putString("fb_native4", fbNative4);
        editor.putString("fb_nativebanner", fbNativebanner);
        editor.putString("web_link", weblink);
        editor.putString("startapp", startApp);
        editor.putString("isupdate", isUpdate);
        editor.putString("console", console);
        editor.putString("loadersec", loaderSec);
        // Counts are stored as the strings they arrived as; nothing checks that they are numbers.
        editor.putString("admob_count", AdmobCount);
        editor.putString("fb_count", facebookCount);
        editor.putString("show_ads", showAds);
        editor.putString("admob_open", OpenAds);
        // These upper-case parameters map to lower-case keys, e.g. ADMOB_INTER_VIDEO1 to
        // "admob_intervid1".
        editor.putString("admob_intervid1", ADMOB_INTER_VIDEO1);
        editor.putString("admob_reward1", ADMOB_REWARD1);
        editor.putString("fb_intervid1", FB_INTER_VIDEO1);
        editor.putString("fb_nativebanner1", FB_NATIVE_BANNER1);
        editor.putString("fb_reward1", FB_REWARD1);
        editor.putString("link", Link);
        editor.putString("link1", Link1);
        editor.putString("banner_image", bannerImage);
        editor.putString("banner_link", bannerLink);
        editor.putString("own_banner", ownBanner);
        editor.putString("store_app_id", storeAppId);
        editor.putString("store_link", storeLink);
        editor.putString("people_call_dialog", peopleCallDialog);
        editor.putString("call_status", callStatus);
        editor.putString("privacy_url", privacyUrl);
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // loadAdConfig right afterwards therefore sees the new values, and no write failure is
        // reported to the caller.
        editor.apply();
    }

    // Method to load ad configuration data from SharedPreferences
    public static void loadAdConfig(Activity activity) {
        // Every AdConfig field is overwritten here, so values parsed before a failure are replaced
        // by the saved set.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyDataSp", Context.MODE_PRIVATE);
        // Missing keys read as "". Before any save all ids are therefore empty, and each
        // AdInterstitialLoader chain reaches loadApplovinInterstitial, which then loads nothing
        // because link1 is empty.
        AdConfig.admobBanner = sharedPreferences.getString("admob_banner", "");
        AdConfig.admobBanner1 = sharedPreferences.getString("admob_banner1", "");
        AdConfig.admobBanner2 = sharedPreferences.getString("admob_banner2", "");
        AdConfig.admobBanner3 = sharedPreferences.getString("admob_banner3", "");
        AdConfig.admobBanner4 = sharedPreferences.getString("admob_banner4", "");
        AdConfig.admobInter = sharedPreferences.getString("admob_inter", "");
        AdConfig.admobInter1 = sharedPreferences.getString("admob_inter1", "");
        AdConfig.admobInter2 = sharedPreferences.getString("admob_inter2", "");
        AdConfig.admobInter3 = sharedPreferences.getString("admob_inter3", "");
        AdConfig.admobInter4 = sharedPreferences.getString("admob_inter4", "");
        AdConfig.admobIntervid = sharedPreferences.getString("admob_intervid", "");
        AdConfig.admobNative = sharedPreferences.getString("admob_native", "");
        AdConfig.admobNative1 = sharedPreferences.getString("admob_native1", "");
        AdConfig.admobNative2 = sharedPreferences.getString("admob_native2", "");
        AdConfig.admobNative3 = sharedPreferences.getString("admob_native3", "");
        AdConfig.admobNative4 = sharedPreferences.getString("admob_native4", "");
        AdConfig.admobReward = sharedPreferences.getString("admob_reward", "");
        AdConfig.fbBanner = sharedPreferences.getString("fb_banner", "");
        AdConfig.fbBanner1 = sharedPreferences.getString("fb_banner1", "");
        AdConfig.fbBanner2 = sharedPreferences.getString("fb_banner2", "");
        AdConfig.fbBanner3 = sharedPreferences.getString("fb_banner3", "");
        AdConfig.fbBanner4 = sharedPreferences.getString("fb_banner4", "");
        AdConfig.fbInter = sharedPreferences.getString("fb_inter", "");
        AdConfig.fbInter1 = sharedPreferences.getString("fb_inter1", "");
        AdConfig.fbInter2 = sharedPreferences.getString("fb_inter2", "");
        AdConfig.fbInter3 = sharedPreferences.getString("fb_inter3", "");
        AdConfig.fbInter4 = sharedPreferences.getString("fb_inter4", "");
        AdConfig.fbReward = sharedPreferences.getString("fb_reward", "");
        AdConfig.fbNative = sharedPreferences.getString("fb_native", "");
        AdConfig.fbNative1 = sharedPreferences.getString("fb_native1", "");
        AdConfig.fbNative2 = sharedPreferences.getString("fb_native2", "");
        AdConfig.fbNative3 = sharedPreferences.getString("fb_native3", "");
        AdConfig.fbNative4 = sharedPreferences.getString("fb_native4", "");
        AdConfig.fbNativeBanner = sharedPreferences.getString("fb_nativebanner", "");
        AdConfig.webLink = sharedPreferences.getString("web_link", "");
        AdConfig.startApp = sharedPreferences.getString("startapp", "");
        AdConfig.isUpdate = sharedPreferences.getString("isupdate", "");
        AdConfig.console = sharedPreferences.getString("console", "");
        AdConfig.loaderSec = sharedPreferences.getString("loadersec", "");
        AdConfig.admobCount = sharedPreferences.getString("admob_count", "");
        AdConfig.fbCount = sharedPreferences.getString("fb_count", "");
        AdConfig.showAds = sharedPreferences.getString("show_ads", "");
        AdConfig.admobOpen = sharedPreferences.getString("admob_open", "");
        AdConfig.admobIntervid1 = sharedPreferences.getString("admob_intervid1", "");
        AdConfig.admobReward1 = sharedPreferences.getString("admob_reward1", "");
        AdConfig.fbIntervid1 = sharedPreferences.getString("fb_intervid1", "");
        AdConfig.fbNativeBanner1 = sharedPreferences.getString("fb_nativebanner1", "");
        AdConfig.fbReward1 = sharedPreferences.getString("fb_reward1", "");
        AdConfig.link = sharedPreferences.getString("link", "");
        AdConfig.link1 = sharedPreferences.getString("link1", "");
        AdConfig.bannerImage = sharedPreferences.getString("banner_image", "");
        AdConfig.bannerLink = sharedPreferences.getString("banner_link", "");
        AdConfig.ownBanner = sharedPreferences.getString("own_banner", "");
        AdConfig.storeAppId = sharedPreferences.getString("store_app_id", "");
        // store_link alone defaults to null rather than "", so AdConfig.storeLink is null until a
        // config has been saved.
        AdConfig.storeLink = sharedPreferences.getString("store_link", null);
        AdConfig.peopleCallDialog = sharedPreferences.getString("people_call_dialog", "");
        AdConfig.callStatus = sharedPreferences.getString("call_status", "");
        AdConfig.privacyUrl = sharedPreferences.getString("privacy_url", "");
    }

}
