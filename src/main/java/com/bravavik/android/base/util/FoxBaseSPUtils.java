/*
 * Reads strings from the SDK's private preferences file "fox_base_sdk", which is opened through
 * the application context that FoxSDK.init stored.
 */
package com.bravavik.android.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravavik.android.base.AppContextHolder;

/**
 * The SDK's SharedPreferences.
 */
public class FoxBaseSPUtils {
    private final SharedPreferences preferences;

    private FoxBaseSPUtils() {
        preferences = AppContextHolder.getContext().getSharedPreferences("fox_base_sdk", Context.MODE_PRIVATE);
    }

    /**
     * Each call builds and returns a new instance. FoxSDK.init must have run first, because the
     * held context is null until then and the constructor would throw.
     */
    public static FoxBaseSPUtils getInstance() {
        return new FoxBaseSPUtils();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
