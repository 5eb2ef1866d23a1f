package admob;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for AdMob's ad request.
 * Test fill hook for every AdMob stand-in: AdLoadRequest.FILLED maps an ad unit id to the values
 * its ad carries; a load of any other id gets no fill (the default). Native ads read {headline,
 * body, call to action, price, store, star rating (a number, null for none), advertiser};
 * interstitial, app-open and banner ads ignore them (any array). Loads answer on the main looper
 * (answer). Tests clear it afterwards.
 */
public class AdLoadRequest {
    public static final Map<String, String[]> FILLED = new HashMap<>();

    public AdLoadRequest(AdLoadRequestBuilder builder) {
    }

    /** Answers a load of adUnitId later on the main looper: filled with its values, or no fill. */
    public static void answer(String adUnitId, Consumer<String[]> filled, Runnable noFill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String[] values = FILLED.get(adUnitId);
            if (values != null) {
                filled.accept(values);
            } else {
                noFill.run();
            }
        });
    }
}
