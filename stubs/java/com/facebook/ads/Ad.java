package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Audience Network's Ad, the ad its listeners receive, and its load config.
 * Test fill hook: Ad.FILLED maps a placement id to the values its ad carries; a load of any other
 * id gets no fill (the default). Native ads read {advertiser name, body, social context, call to
 * action, sponsored label}; other ads ignore the values. Tests clear it afterwards.
 */
public interface Ad {
    Map<String, String[]> FILLED = new HashMap<>();

    /** buildLoadAdConfig().withAdListener(..).build(); loadAd(..) answers on the main looper. */
    final class LoadConfig {
        final Ad ad;
        final String id;
        AdListener listener;
        String[] values; // set by a fill

        LoadConfig(Ad ad, String id) {
            this.ad = ad;
            this.id = id;
        }

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }

        void load() {
            new Handler(Looper.getMainLooper()).post(() -> {
                values = FILLED.get(id);
                if (values != null) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, new AdError("No fill"));
                }
            });
        }
    }
}
