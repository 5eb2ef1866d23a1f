/*
 * Builds the start screen and keeps a shared list of video URLs filled. onCreate picks how the
 * banner shows from the ad config and network state, starts a native ad load and a delayed ad
 * task, and shows the notice dialog until it is accepted. A second dialog appears when the config
 * asks for it. onResume reads the URL list from stored JSON, or fetches it over Retrofit when the
 * list is empty. saveVideoList writes the list back through the shared prefsEditor, so it should
 * run after onResume has pointed that editor at the list store.
 */
package com.GalteZo.With.BeautifulGirls.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdInterstitialLoader;
import app.ads.AdRefreshTask;
import app.ads.FacebookNativeListener;
import app.ads.NativeAdHelper;

import callback.BackPressedCallback;

import app.ui.click.DialogButtonListener;
import app.ui.click.StartDataCallback;
import app.ui.click.StartDialogClickListener;
import app.ui.click.StartMenuClickListener;

import com.GalteZo.With.BeautifulGirls.R;
import com.GalteZo.With.BeautifulGirls.Uttils.GetData_GlobleGirl;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import common.ContextHolder;
import common.PrefsHolder;

import config.AdConfig;

import connectivity.ConnectivityWatcher;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.DismissClickListener;

public class StartActivity_GlobleGirl extends AppCompatActivity {

    /**
     * Built on the first onResume that needs it, then reused by later resumes because it is
     * static.
     */
    public static Retrofit retrofit;
    /**
     * Static and shared with the call screen, which reads it and may fill it with defaults;
     * onResume replaces it whenever stored JSON exists.
     */
    public static ArrayList<String> videoUrls = new ArrayList<>();
    /**
     * Boxed and starts null; onResume sets it to true when the list is non-empty, so unboxing it
     * before then would throw.
     */
    public static Boolean dataLoaded;
    public boolean ready = false;
    /**
     * Tied to the main looper so posted tasks run on the UI thread; onDestroy clears everything
     * still queued on it.
     */
    public final Handler refreshHandler = new Handler(Looper.getMainLooper());
    public static SharedPreferences arrayPrefs;
    /**
     * Shared editor that points at whichever prefs file was opened last: MyPrefs after onCreate,
     * ArrayDataPeopleCall after onResume.
     */
    public static SharedPreferences.Editor prefsEditor;

    /**
     * Tries the store app's market: link first and falls back to the web listing when no app
     * handles it; if nothing handles the web link either, the second startActivity throws.
     */
    public static void openStoreListing(StartActivity_GlobleGirl activity) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Shares a plain-text message with this package's store link through a system chooser.
     */
    public static void shareApp(StartActivity_GlobleGirl activity) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT",
                " \ud83d\udc49 \tBest App for Video Call \n\nTry this Romantic Live Video call app. Download and share with your friends: \n\n https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, "Choose one"));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start_globlegirl);
        ContextHolder.context = this;
        ImageView bytesBanner = findViewById(R.id.bytesBanner);
        NetworkInfo activeNetworkInfo;
        // Three outcomes: "img" with a connection and a link shows the bundled drawable; any other
        // non-empty value except "0" is loaded as an image URL; otherwise the banner is hidden.
        // For example, "img" while offline fails here, passes the next test because "img" is
        // neither "" nor "0", and is then hidden because there is no connection.
        if (AdConfig.bannerImage.equals("img")
                && (activeNetworkInfo = ((ConnectivityManager) ContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo()) != null
                && activeNetworkInfo.isConnected()
                && !AdConfig.bannerLink.equals("")) {
            bytesBanner.setImageResource(R.drawable.byte_banner_globlegirl);
        } else if (!AdConfig.bannerImage.equals("") && !AdConfig.bannerImage.equals("0")) {
            NetworkInfo activeNetworkInfo2 = ((ConnectivityManager) ContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            // The ternary maps "connected" to 1, so comparing with 0 catches both a missing
            // network and a disconnected one.
            if ((activeNetworkInfo2 == null || !activeNetworkInfo2.isConnected() ? 0 : 1) == 0
                    || AdConfig.bannerLink.equals("")) {
                bytesBanner.setVisibility(View.GONE);
            } else {
                // load the banner image into the view
                Glide.with(this).load(AdConfig.bannerImage).into(bytesBanner);
            }
        } else {
            bytesBanner.setVisibility(View.GONE);
        }
        // The listener is set even when the banner is GONE; a gone view receives no clicks, so it
        // only matters when the banner is visible.
        bytesBanner.setOnClickListener(new DismissClickListener(this, 4));
        ConnectivityWatcher.watch(this);
        findViewById(R.id.moree).setOnClickListener(new StartMenuClickListener(this, 1));
        // The activity is stored on NativeAdHelper before the native ad is built, and the load is
        // started with a listener made from this activity.
        NativeAdHelper.currentActivity = this;
        NativeAdHelper.fbNativeAd = new NativeAd(this, AdConfig.fbNative);
        NativeAdHelper.fbNativeAd.loadAd(NativeAdHelper.fbNativeAd.buildLoadAdConfig()
                .withAdListener(new FacebookNativeListener(0, this)).build());
        // This runs once, 900000 ms (15 minutes) after onCreate, on the main thread, unless the
        // screen is destroyed first.
        refreshHandler.postDelayed(new AdRefreshTask(0, this), 900000);
        findViewById(R.id.startbtn)
                .setAnimation(AnimationUtils.loadAnimation(this, R.anim.animation2_globlegirl));
        findViewById(R.id.startbtn).setOnClickListener(new StartMenuClickListener(this, 2));
        // Stores MyPrefs in PrefsHolder.myPrefs; prefsEditor edits it until onResume repoints it.
        prefsEditor = (PrefsHolder.myPrefs = getSharedPreferences("MyPrefs", MODE_PRIVATE)).edit();
        // Runs on every create until the stored value equals "accept_Notice".
        if (!PrefsHolder.myPrefs.getString("NoticeeDialog", "").equals("accept_Notice")) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.start_dialog_globlegirl);
            // Back presses and outside touches do not close this dialog.
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WebView webView = dialog.findViewById(R.id.privacy1);
            // JavaScript is enabled only for the bundled privacy page loaded from assets.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("file:///android_asset/privacy.html");
            dialog.findViewById(R.id.acceptReport).setOnClickListener(new StartDialogClickListener(this, dialog, 0));
            dialog.show();
        }
        // This dialog appears only when the config value is exactly "000".
        if (AdConfig.peopleCallDialog.equals("000")) {
            Dialog dialog2 = new Dialog(this);
            dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View dialogView = getLayoutInflater().inflate(R.layout.dia_people_call_globlegirl, null);
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Minimum width is 90% of the visible frame; for example, a 1080 px frame gives (int)
            // 972.0 = 972 px.
            dialogView.setMinimumWidth((int) (rect.width() * 0.9f));
            dialog2.setContentView(dialogView);
            dialog2.setCanceledOnTouchOutside(false);
            dialog2.setCancelable(false);
            dialogView.findViewById(R.id.done).setOnClickListener(new StartMenuClickListener(this, 0));
            dialog2.show();
        }


        // Registered with this activity as lifecycle owner, so the callback stops handling back
        // presses once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(
                this,
                new BackPressedCallback(1, this, true)
        );
    }

    @Override
    public final void onRequestPermissionsResult(int i5, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i5, strArr, iArr);
        // Only request code 123 is handled; results for other codes reach only the superclass.
        if (i5 == 123) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
            // results are granted. For example, 0 + (-1) = -1 and counts as refused.
            // An interrupted request comes back with empty arrays and does neither.
            if (iArr.length > 1 && iArr[0] + iArr[1] == 0) {
                new AdInterstitialLoader(this).launchIntent(new Intent(this, GenderActivity_GlobleGirl.class));
            } else if (strArr.length > 1 && !shouldShowRequestPermissionRationale(strArr[0]) && !shouldShowRequestPermissionRationale(strArr[1])) {
                new AlertDialog.Builder(this)
                        .setTitle("Change Permissions in Settings")
                        .setMessage("Click SETTINGS to Manually Set\n\nPermission needed for use this app")
                        .setCancelable(false)
                        .setPositiveButton("SETTINGS", new DialogButtonListener(this, 0))
                        .show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the pending AdRefreshTask so it cannot run after the screen is gone.
        refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repoints the shared editor, so from here on saveVideoList writes to ArrayDataPeopleCall
        // and not MyPrefs.
        prefsEditor = (arrayPrefs = getSharedPreferences("ArrayDataPeopleCall", MODE_PRIVATE)).edit();
        Object result = null;
        // Null when nothing has been saved yet, and then the stored list is left as it is.
        String json = arrayPrefs.getString("Array", null);
        if (json != null) {
            Gson gson = new Gson();
            Type listType = new StringListTypeToken().getType();
            // Reads the same way Gson's fromJson does: leniently, with peek used to tell an empty
            // document from a broken one.
            JsonReader jsonReader = new JsonReader(new StringReader(json));
            boolean isEmpty = true;
            jsonReader.setLenient(true);
            try {
                // If peek hits the end at once, isEmpty stays true and the EOF gives a null
                // result; an EOF after the first token becomes a JsonSyntaxException.
                jsonReader.peek();
                isEmpty = false;
                result = gson.getAdapter(TypeToken.get(listType)).read(jsonReader);
            } catch (EOFException e) {
                // an empty document yields no list
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
            } finally {
                // Leniency is switched off even when reading failed, so the following check runs
                // in strict mode.
                jsonReader.setLenient(false);
            }
            // Checked only when a value was read. For example, ["a"] x reads ["a"] but leaves x
            // behind, and that raises JsonIOException.
            if (result != null) {
                try {
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
            // Gson builds an ArrayList for a List type, so this cast holds for a parsed list.
            videoUrls = (ArrayList) result;
        }
        // With no URLs, the data is fetched asynchronously and StartDataCallback handles the
        // reply; the early return leaves dataLoaded unset.
        if (videoUrls.isEmpty()) {
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl("https://clipfeed.example/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            ((GetData_GlobleGirl) retrofit.create(GetData_GlobleGirl.class)).getJson().enqueue(new StartDataCallback(this));
            return;
        }
        dataLoaded = true;
    }

    /**
     * Serializes the same way Gson's toJson does: a null list is written as the JSON text null,
     * and otherwise the list's runtime class drives the adapter.
     */
    public static void saveVideoList(ArrayList<String> arrayList) {
        Gson gson = new Gson();
        String j;
        if (arrayList == null) {
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            j = writer.toString();
        } else {
            Class listClass = arrayList.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(arrayList, listClass, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            j = writer.toString();
        }
        // Writes through whichever prefs file prefsEditor points at now, under the same "Array"
        // key that onResume reads.
        prefsEditor.putString("Array", j);
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        prefsEditor.commit();
    }

}
