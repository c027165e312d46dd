package com.bravavik.android.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.bravavik.android.base.AppContextHolder;

/**
 * Device fields for the SDK's logs, read from Android, and the app key given to FoxSDK.init.
 */
public class DeviceInfoUtils {
    private static String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * The device id, or "" where Android withholds it from this app.
     */
    public static String getImei() {
        try {
            return telephony().getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static int getPhoneType() {
        return telephony().getPhoneType();
    }

    /**
     * ConnectivityManager's type of the active network, or -1 when there is none.
     */
    public static int getNetworkType() {
        NetworkInfo info = ((ConnectivityManager) AppContextHolder.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
