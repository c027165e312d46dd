/*
 * Shows a OneWay splash ad in the caller's container using AdConfig.oneway_splashId. Failure,
 * shown and ended are mapped onto OnOneWaySplashAdListen.
 */
package com.hdy.commom_ad.TTUtil.oneway;

import android.app.Activity;
import android.view.ViewGroup;

import com.hdy.commom_ad.TTUtil.AdConfig;

import mobi.oneway.export.Ad.OWSplashAd;

/**
 * OneWay's splash ad, shown in the given container.
 */
public class OneWayAdUtil {
    public static OneWayAdUtil getInstance(Activity activity) {
        return new OneWayAdUtil();
    }

    public void loadSplashAd(Activity activity, ViewGroup container, OnOneWaySplashAdListen listen) {
        new OWSplashAd(AdConfig.oneway_splashId).show(container, new OWSplashAd.Listener() {
            @Override
            public void onFailed(int code, String reason) {
                // The failure is joined as "code:reason", so code 3 with reason "timeout" becomes
                // "3:timeout".
                listen.onAdError(code + ":" + reason);
            }

            @Override
            public void onShown() {
                listen.onAdShow();
            }

            @Override
            public void onEnded() {
                // The ad's end is reported as onAdFinish.
                listen.onAdFinish();
            }
        });
    }
}
