package com.bravavik.android.base.util;

import android.content.Context;

/**
 * The device's OAID. No OAID provider is bundled, so it is the one stored in the SDK's
 * preferences, or "".
 */
public class FoxBaseOAUtils {
    public static String getOAID(Context context) {
        return FoxBaseSPUtils.getInstance().getString("tuia_sdk_app_oaid", "");
    }
}
