/*
 * Hands the application context to Local at startup, before activities start.
 */
package com.melvonex.wheelofhoroscope;

import android.app.Application;

import com.melvonex.wheelofhoroscope.db_connect.Local;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Local.setSharedPref(this);
    }
}
