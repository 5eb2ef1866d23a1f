package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import com.GalteZo.With.BeautifulGirls.Activity.GenderActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Activity.MainActivity_GlobleGirl;
import admob.AdLoadRequest;
import config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class ScratchInterTest {
    @Test public void googleSecond() {
        AdConfig.showAds = "G"; AdConfig.admobInter = "i0"; AdConfig.admobInter1 = "i1";
        AdLoadRequest.FILLED.put("i1", new String[0]);
        AdConfigStore.adShowCounter = AdConfigStore.adShowThreshold;
        Activity a = Robolectric.buildActivity(GenderActivity_GlobleGirl.class).setup().get();
        AdInterstitialLoader l = new AdInterstitialLoader(a);
        ShadowLooper.idleMainLooper();
        System.out.println("SLOTS " + l.admobInterstitial + " " + l.admobInterstitialSecond + " " + l.admobInterstitialThird);
        l.launchIntent(new Intent(a, MainActivity_GlobleGirl.class));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        System.out.println("NEXT " + shadowOf(a).getNextStartedActivity() + " counter " + AdConfigStore.adShowCounter);
        AdConfig.admobInter1 = ""; AdConfig.admobInter = "i1";
        AdConfigStore.adShowCounter = AdConfigStore.adShowThreshold;
        l = new AdInterstitialLoader(a);
        ShadowLooper.idleMainLooper();
        System.out.println("SLOTS " + l.admobInterstitial + " " + l.admobInterstitialSecond);
        l.launchIntent(new Intent(a, MainActivity_GlobleGirl.class));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        System.out.println("NEXT " + shadowOf(a).getNextStartedActivity() + " " + shadowOf(a).getNextStartedActivity() + " counter " + AdConfigStore.adShowCounter);
    }
}
