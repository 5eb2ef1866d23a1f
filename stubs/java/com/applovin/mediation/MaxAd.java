package com.applovin.mediation;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AppLovin MAX's MaxAd, a loaded ad.
 * Test fill hook: MaxAd.FILLED holds the ad unit ids that fill; a load of any other id gets no
 * fill (the default), answered on the main looper. Tests clear it afterwards.
 */
public class MaxAd {
    public static final Set<String> FILLED = new HashSet<>();
}
