package com.hdy.commom_ad.TTUtil.pangle;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hdy.commom_ad.TTUtil.AdConfig;

/**
 * Sets up the Pangle SDK with the configured app id.
 */
public class TTAdManagerHolder {
    public static void init(Context context) {
        TTAdSdk.init(context, AdConfig.pangolin_appId);
    }
}
