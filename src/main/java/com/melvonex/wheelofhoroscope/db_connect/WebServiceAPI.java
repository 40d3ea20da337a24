/*
 * Declares the two POST shapes the client sends to a full URL given by the caller: one puts the
 * map in the query string, the other in a form body, and both return Gson's untyped Object.
 */
package com.melvonex.wheelofhoroscope.db_connect;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WebServiceAPI {
    /**
     * PostCall with the map as URL query parameters.
     */
    @POST
    Call<Object> getResponse(@Url String url, @QueryMap HashMap<String, String> params);

    /**
     * PostCall with the map as form-encoded fields.
     */
    @FormUrlEncoded
    @POST
    Call<Object> getBodyResponse(@Url String url, @FieldMap HashMap<String, String> params);
}
