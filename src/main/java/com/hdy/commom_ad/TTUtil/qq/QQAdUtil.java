/*
 * Shows a GDT splash ad in the caller's container using AdConfig.tencent_splashId, and maps its
 * events onto OnQQSplashAdListen.
 */
package com.hdy.commom_ad.TTUtil.qq;

import android.app.Activity;
import android.view.ViewGroup;

import com.hdy.commom_ad.TTUtil.AdConfig;
import com.hdy.commom_ad.TTUtil.qq.inter.OnQQSplashAdListen;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;

/**
 * GDT's splash ad, shown in the given container.
 */
public class QQAdUtil {
    public static QQAdUtil getInstance(Activity activity) {
        return new QQAdUtil();
    }

    public void loadSplashAd(Activity activity, ViewGroup container, OnQQSplashAdListen listen) {
        new SplashAD(AdConfig.tencent_splashId).show(container, new SplashAD.Listener() {
            @Override
            public void onFailed(int code, String reason) {
                // The failure is wrapped in an AdError that keeps the raw code and reason, instead
                // of being joined into "code:reason" text as the other networks do.
                listen.onNoAD(new AdError(code, reason));
            }

            @Override
            public void onShown() {
                // A single shown event produces two listener calls, always onADPresent before
                // onADExposure.
                listen.onADPresent();
                listen.onADExposure();
            }

            @Override
            public void onEnded() {
                listen.onADDismissed();
            }
        });
    }
}
