package admob;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AdMob's ad request.
 * Test fill hook for every AdMob stand-in: AdLoadRequest.FILLED maps an ad unit id to the values
 * its ad carries; a load of any other id gets no fill (the default). Native ads read {headline,
 * body, call to action, price, store, star rating (a number, null for none), advertiser};
 * interstitial, app-open and banner ads only need the id present. Loads answer on the main looper.
 * Tests clear it afterwards.
 */
public class AdLoadRequest {
    public static final Map<String, String[]> FILLED = new HashMap<>();

    public AdLoadRequest(AdLoadRequestBuilder builder) {
    }
}
