/*
 * Builds one Retrofit client for WebServiceAPI when the class loads and shares it, with the Gson
 * its converter uses, through two static getters.
 */
package com.melvonex.wheelofhoroscope.db_connect;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {
    /**
     * Default Gson settings; this one instance parses replies inside Retrofit and is handed out by
     * getGSONBuilder, so both read JSON the same way.
     */
    private static final Gson GSON = new GsonBuilder().create();
    // Built once and shared by all calls. Every request passes a whole URL
    // (NetworkCall.SERVER_URL_WEBSERVICE_API); the domain is only Retrofit's base.
    private static final WebServiceAPI CLIENT = new Retrofit.Builder()
            .baseUrl(NetworkCall.PROJECT_DOMAIN)
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .build()
            .create(WebServiceAPI.class);

    public static WebServiceAPI getClient() {
        return CLIENT;
    }

    public static Gson getGSONBuilder() {
        return GSON;
    }
}
