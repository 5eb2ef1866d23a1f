/*
 * Retrofit GET of clips.json against the client's base URL, answered as a Gson JsonObject.
 */
package com.GalteZo.With.BeautifulGirls.Uttils;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The clip-feed service.
 */
public interface GetData_GlobleGirl {
    @GET("clips.json")
    Call<JsonObject> getJson();
}
