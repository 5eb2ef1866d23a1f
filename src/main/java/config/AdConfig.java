/*
 * Process-wide mutable statics that every screen and ad loader reads directly. Each string starts
 * empty, so a read before AdConfigStore fills them sees the default.
 */
package config;

/**
 * The ad and screen settings that AdConfigStore parses from the config response, saves and loads.
 */
public class AdConfig {
    public static String adInterval = "";
    /**
     * Google unit of the banner chain the gender screen starts, as BannerAdLoaderTest sets it;
     * fbBanner is its Facebook counterpart.
     */
    public static String admobBanner = "";
    public static String admobBanner1 = "";
    public static String admobBanner2 = "";
    public static String admobBanner3 = "";
    public static String admobBanner4 = "";
    public static String admobCount = "";
    /**
     * admobInter feeds AdInterstitialLoader's first Google slot and admobInter1 its second, as
     * GoogleInterstitialTest checks.
     */
    public static String admobInter = "";
    public static String admobInter1 = "";
    public static String admobInter2 = "";
    public static String admobInter3 = "";
    public static String admobInter4 = "";
    public static String admobIntervid = "";
    public static String admobIntervid1 = "";
    public static String admobNative = "";
    public static String admobNative1 = "";
    public static String admobNative2 = "";
    public static String admobNative3 = "";
    public static String admobNative4 = "";
    /**
     * The unit AppOpenManager loads its app-open ad from.
     */
    public static String admobOpen = "";
    public static String admobReward = "";
    public static String admobReward1 = "";
    public static String bannerImage = "";
    /**
     * The address DismissClickListener kind 4 opens in a browser, read at click time.
     */
    public static String bannerLink = "";
    public static String callStatus = "";
    public static String console = "";
    public static String fbBanner = "";
    public static String fbBanner1 = "";
    public static String fbBanner2 = "";
    public static String fbBanner3 = "";
    public static String fbBanner4 = "";
    public static String fbCount = "";
    public static String fbInter = "";
    public static String fbInter1 = "";
    public static String fbInter2 = "";
    public static String fbInter3 = "";
    public static String fbInter4 = "";
    public static String fbIntervid1 = "";
    public static String fbNative = "";
    public static String fbNative1 = "";
    public static String fbNative2 = "";
    public static String fbNative3 = "";
    public static String fbNative4 = "";
    public static String fbNativeBanner = "";
    public static String fbNativeBanner1 = "";
    public static String fbReward = "";
    public static String fbReward1 = "";
    public static String isUpdate = "";
    public static String link = "";
    /**
     * Emptying link1 stops the banner chain from adding an AppLovin banner, as BannerAdLoaderTest
     * checks.
     */
    public static String link1 = "";
    public static String loaderSec = "";
    public static String ownBanner = "";
    public static String peopleCallDialog = "";
    public static String privacyUrl = "";
    /**
     * Picks the network order of the chains: the tests use F for Facebook first and G for Google
     * first.
     */
    public static String showAds = "";
    public static String startApp = "";
    public static String storeAppId = "";
    public static String webLink = "";
    /**
     * The only field that starts null rather than empty, so readers must check for null before
     * use.
     */
    public static String storeLink = null;
}
