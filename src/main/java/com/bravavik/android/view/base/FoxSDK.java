package com.bravavik.android.view.base;

import android.app.Application;

import com.bravavik.android.base.AppContextHolder;
import com.bravavik.android.base.util.DeviceInfoUtils;

/**
 * The SDK's start: gives its utilities the application and the app key.
 */
public class FoxSDK {
    public static void init(Application application, String appKey, String appSecret) {
        AppContextHolder.setContext(application);
        DeviceInfoUtils.setAppKey(appKey);
    }
}
