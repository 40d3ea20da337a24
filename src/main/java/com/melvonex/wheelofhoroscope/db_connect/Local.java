/*
 * Keeps one static SharedPreferences handle for reading and writing string settings, including the
 * stored user id. setSharedPref must run with a Context before any other method here, because each
 * one reads the static handle and it stays null until then.
 */
package com.melvonex.wheelofhoroscope.db_connect;

import android.content.Context;
import android.content.SharedPreferences;

public class Local {
    private static SharedPreferences SHARED_PREF_SETTING;
    public static String userID = "userID";

    public static void setSharedPref(Context context){
        SHARED_PREF_SETTING = context.getSharedPreferences("SharedPreferenceSettings", Context.MODE_PRIVATE);
    }
    public static SharedPreferences getUserSharedPref() {
        return SHARED_PREF_SETTING;
    }

    public static String getUserId(){
        // A missing id reads as the empty string, which isUserSignIn then checks.
        return getUserSharedPref().getString(userID, "");
    }
    public static void setUserId(String id) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        getUserSharedPref().edit().putString(userID, id).apply();
    }

    public static void setUserPref(String key, String value) {
        getUserSharedPref().edit().putString(key, value).apply();
    }

    public static String getUserPref(String key) {
        return getUserSharedPref().getString(key, "");
    }
    public static boolean isUserSignIn(){
        return Jsn.Response.string(getUserId());
    }
}
