/*
 * Shows an iFlytek splash ad in the caller's container using AdConfig.iflytek_splashId. Failure,
 * shown and ended are mapped onto OnIflytekSplashAdListen.
 */
package com.hdy.commom_ad.TTUtil.iflytek;

import android.app.Activity;
import android.view.ViewGroup;

import com.hdy.commom_ad.TTUtil.AdConfig;
import com.iflytek.voiceads.IFLYSplashAd;

/**
 * iFlytek's splash ad, shown in the given container.
 */
public class IflytekUtil {
    public static IflytekUtil getInstance(Activity activity) {
        return new IflytekUtil();
    }

    public void loadSplashAd(Activity activity, ViewGroup container, OnIflytekSplashAdListen listen) {
        new IFLYSplashAd(AdConfig.iflytek_splashId).show(container, new IFLYSplashAd.Listener() {
            @Override
            public void onFailed(int code, String reason) {
                // The failure arrives as "code:reason" text, for example "5:no fill".
                listen.onAdFailed(code + ":" + reason);
            }

            @Override
            public void onShown() {
                // A shown ad is reported as an exposure.
                listen.onAdExposure();
            }

            @Override
            public void onEnded() {
                // The ad's end is reported as onAdTimeOver.
                listen.onAdTimeOver();
            }
        });
    }
}
