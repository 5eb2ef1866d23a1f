package com.GalteZo.With.BeautifulGirls;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.GalteZo.With.BeautifulGirls.Activity.StartActivity_GlobleGirl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.ads.AdConfigStore;
import config.AdConfig;
import connectivity.ConnectivityObserver;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.FileServer;

/**
 * Starts the two loopback stand-in servers (stubs/data/config, stubs/data/clips) and points the
 * app's two static Retrofit clients and the connectivity probe at them, with callbacks on the main
 * looper as on a device.
 */
public final class StubBackend {
    public static FileServer config;
    public static FileServer clips;

    public static void start() throws IOException {
        if (config == null) {
            config = new FileServer(Paths.get("stubs/data/config").toAbsolutePath());
            clips = new FileServer(Paths.get("stubs/data/clips").toAbsolutePath());
        }
        AdConfigStore.retrofitClient = client(config.baseUrl());
        StartActivity_GlobleGirl.retrofit = client(clips.baseUrl());
        ConnectivityObserver.probeUrl = config.baseUrl() + "config.json";
    }

    /** AdConfig back to its defaults: statics outlive a test. */
    public static void resetConfig() throws IllegalAccessException {
        for (Field field : AdConfig.class.getFields()) {
            field.set(null, field.getName().equals("storeLink") ? null : "");
        }
    }

    public static Retrofit client(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command)).build();
    }

    /** Runs the main looper until the condition holds: the servers answer on other threads. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out waiting for the stand-in servers");
    }
}
