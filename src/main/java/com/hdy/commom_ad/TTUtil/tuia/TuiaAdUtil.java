/*
 * Shows the FoxSDK-backed splash ad in the caller's container using AdConfig.tuia_splashId.
 * Failure, shown and ended are mapped onto OnTuiaSplashAdListen.
 */
package com.hdy.commom_ad.TTUtil.tuia;

import android.app.Activity;
import android.view.ViewGroup;

import com.bravavik.android.view.splash.FoxSplashAd;
import com.hdy.commom_ad.TTUtil.AdConfig;

/**
 * The splash ad of the SDK behind FoxSDK, shown in the given container.
 */
public class TuiaAdUtil {
    public static TuiaAdUtil getInstance(Activity activity) {
        return new TuiaAdUtil();
    }

    public void loadSplashAd(Activity activity, ViewGroup container, OnTuiaSplashAdListen listen) {
        new FoxSplashAd(AdConfig.tuia_splashId).show(container, new FoxSplashAd.Listener() {
            @Override
            public void onFailed(int code, String reason) {
                // The failure is joined as "code:reason", so code 2 with reason "empty" becomes
                // "2:empty".
                listen.onError(code + ":" + reason);
            }

            @Override
            public void onShown() {
                // A shown ad produces two calls, onReceiveAd and then onAdExposure.
                listen.onReceiveAd();
                listen.onAdExposure();
            }

            @Override
            public void onEnded() {
                // The ad's end is reported as onTimeOut.
                listen.onTimeOut();
            }
        });
    }
}
