package com.bravavik.android.base;

import android.content.Context;

/**
 * Holds the application context that FoxSDK.init hands over, for the SDK's utilities.
 */
public class AppContextHolder {
    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
