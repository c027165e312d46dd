/*
 * Writes error messages to the Android log under the fixed tag "TTUtil".
 */
package com.hdy.commom_ad.TTUtil.Http.Utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "TTUtil";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
