/*
 * Receives a Retrofit response whose body is a Gson object with a "data" array of strings. Each
 * string is appended to the shared static list StartActivity_GlobleGirl.videoUrls, the list is
 * saved, and the static dataLoaded flag is set to TRUE. A failed call, an empty body or a JSON
 * parse error sets the flag to FALSE instead.
 */
package app.ui.click;

import android.util.Log;

import com.GalteZo.With.BeautifulGirls.Activity.StartActivity_GlobleGirl;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StartDataCallback implements Callback {
    public final StartActivity_GlobleGirl activity;

    public StartDataCallback(StartActivity_GlobleGirl activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        StartActivity_GlobleGirl.dataLoaded = Boolean.FALSE;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.body() == null) {
            // An error status carries no body: the data did not load, as on a failed call.
            onFailure(call, null);
            return;
        }
        try {
            // The Gson array is turned into text and parsed again as an org.json JSONArray, so its
            // items are read by index.
            JSONArray jsonArray = new JSONArray(((JsonArray) ((JsonObject) response.body()).get("data")).toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each item must be a JSON string for this cast to hold.
                String videoPath = (String) jsonArray.get(i);
                videoPath.substring(videoPath.lastIndexOf("/") + 1);
                // Items are appended to whatever the list already holds, so a second response adds
                // to the earlier entries rather than replacing them.
                StartActivity_GlobleGirl.videoUrls.add((String) jsonArray.get(i));
            }
            ArrayList<String> videoUrls = StartActivity_GlobleGirl.videoUrls;
            // The whole shared list is saved, including entries from any earlier responses.
            StartActivity_GlobleGirl.saveVideoList(videoUrls);
            Log.e("TAG", "aaabonResponse: " + StartActivity_GlobleGirl.videoUrls);
            // The flag is set last, so TRUE is seen only after the list has been filled and saved.
            StartActivity_GlobleGirl.dataLoaded = Boolean.TRUE;
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            StartActivity_GlobleGirl.dataLoaded = Boolean.FALSE;
        }
    }
}
