package com.melvonex.wheelofhoroscope.db_connect;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {
    // Every request passes a whole URL (NetworkCall.SERVER_URL_WEBSERVICE_API); this is only Retrofit's base.
    private static final String BASE_URL = "https://horoscope-api.example/";

    public static WebServiceAPI getClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(getGSONBuilder()))
                .build();
        return retrofit.create(WebServiceAPI.class);
    }

    public static Gson getGSONBuilder() {
        return new GsonBuilder().create();
    }
}
