/*
 * Answers whether the device can reach a network right now, using the system's
 * ConnectivityManager.
 */
package com.hdy.commom_ad.TTUtil.Http.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {
    /**
     * Whether the active network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // When there is no active network the info is null, and that counts as not connected.
        return info != null && info.isConnected();
    }
}
