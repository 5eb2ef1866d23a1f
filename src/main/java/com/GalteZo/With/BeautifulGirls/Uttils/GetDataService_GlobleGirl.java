/*
 * Retrofit GET of config.json against the client's base URL, answered as a Gson JsonObject.
 */
package com.GalteZo.With.BeautifulGirls.Uttils;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The ad-config service.
 */
public interface GetDataService_GlobleGirl {
    @GET("config.json")
    Call<JsonObject> getJson();
}
