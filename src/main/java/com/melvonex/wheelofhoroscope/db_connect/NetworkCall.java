/*
 * Sends a string map as a POST to one fixed web service URL through the Retrofit client from
 * RestClient, then hands the result to a SetDataResponse listener as a JSON string. A successful
 * reply is re-serialized with the Gson from RestClient; an unsuccessful reply or a failure gives
 * the empty string. The call factories enqueue the request before returning. The listener is read
 * only when the reply arrives, and it comes from getDataResponse. The parameter map is static, so
 * each new call replaces the map that every instance reads.
 */
package com.melvonex.wheelofhoroscope.db_connect;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkCall {

    private static final String TAG = "NetworkCall";

    static final String PROJECT_DOMAIN = "https://horoscope-api.example/";
    private static final String PROJECT_PATH = "web/";
    private static final String WEBSERVICE_FILE = "web.php";
    private static final String PROJECT_WEBSERVICE_PATH = PROJECT_DOMAIN + PROJECT_PATH + WEBSERVICE_FILE;

    /**
     * Public and non-final, so any reassignment changes the URL that getUrl returns for later
     * requests.
     */
    public static String SERVER_URL_WEBSERVICE_API = PROJECT_WEBSERVICE_PATH;

    private SetDataResponse setDataRes;
    private static HashMap<String, String> parameters;
    private String responseString = "";

    public static NetworkCall call(HashMap<String, String> params) {
        NetworkCall networkCall = new NetworkCall();
        NetworkCall.parameters = params;
        networkCall.performPostCallBody();
        return networkCall;
    }

    /**
     * When body is true the request goes through getBodyResponse, otherwise through getResponse;
     * the one-argument call always takes the body path.
     */
    public static NetworkCall call(HashMap<String, String> params, boolean body) {
        NetworkCall networkCall = new NetworkCall();
        NetworkCall.parameters = params;
        if (body){
            networkCall.performPostCallBody();
        } else {
            networkCall.performPostCall();
        }
        return networkCall;
    }

    /**
     * Only used for logging here. For {a=1} it returns the service URL + "?a=1&", with a trailing
     * ampersand, no encoding and pairs in HashMap iteration order.
     */
    public static String getRequestURL(HashMap<String, String> param) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(SERVER_URL_WEBSERVICE_API);
        stringBuilder.append("?");
        for (Map.Entry<String, String> item : param.entrySet()) {
            stringBuilder.append(item.getKey() + "=" + item.getValue());
            stringBuilder.append("&");
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the service URL set in SERVER_URL_WEBSERVICE_API, whatever the map holds.
     */
    private String getUrl(HashMap<String, String> param) {
        return SERVER_URL_WEBSERVICE_API;
    }

    private void performPostCall() {
        String urlNew = getUrl(parameters);
        WebServiceAPI mApiInterface = RestClient.getClient();
        Call<Object> call = mApiInterface.getResponse(urlNew, parameters);

        Log.e(TAG, "NetWork RequestedURL : " + getRequestURL(parameters));

        callEnqueue(call);
    }

    /**
     * Both callbacks assign responseString before notifying the listener, so the listener always
     * gets a non-null string.
     */
    private void callEnqueue(Call<Object> call) {
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {

                Log.e(TAG, "NetWork Result : " + response.body());

                if (response.isSuccessful()) {
                    // The body arrives as a generic Object, so it is turned back into a JSON
                    // string for the listener.
                    responseString = RestClient.getGSONBuilder().toJson(response.body());
                } else {
                    // A non-2xx reply is reported the same way as a network failure, with the
                    // empty string.
                    responseString = "";
                }
                setDataRes.setResponse(responseString);
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                responseString = "";
                setDataRes.setResponse(responseString);
            }
        });
    }

    private void performPostCallBody() {
        String urlNew = getUrl(parameters);
        WebServiceAPI mApiInterface = RestClient.getClient();
        Call<Object> call = mApiInterface.getBodyResponse(urlNew, parameters);

        Log.e(TAG, "NetWork RequestedURL : " + getRequestURL(parameters));

        callEnqueue(call);
    }

    /**
     * Sets the listener that both enqueue callbacks invoke when the reply or failure comes in.
     */
    public void getDataResponse(SetDataResponse setDataResponse) {
        this.setDataRes = setDataResponse;
    }

    public interface SetDataResponse {
        void setResponse(String response);
    }
}
