/*
 * Keeps the application Context in a static field from onCreate so static helpers can read the
 * logged-in userId from the "login" preferences and add it to request maps.
 */
package com.pe.entertainment;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class PE_MyApplication extends Application {
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    public static Context getmContext() {
        return mContext;
    }

    public static String getLoginUserId() {
        // Gives an empty string before any login.
        return mContext.getSharedPreferences("login", MODE_PRIVATE).getString("userId", "");
    }

    public static Map<String, String> setParams(Map<String, String> params) {
        params.put("userId", getLoginUserId());
        return params;
    }
}
