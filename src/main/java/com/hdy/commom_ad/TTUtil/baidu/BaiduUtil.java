/*
 * Shows a Baidu splash ad in the caller's container using AdConfig.baidu_splashId. The ad's three
 * events, failed, shown and ended, are passed on to OnBaiduSplashAdListen.
 */
package com.hdy.commom_ad.TTUtil.baidu;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.SplashAd;
import com.hdy.commom_ad.TTUtil.AdConfig;

/**
 * Baidu's splash ad, shown in the given container.
 */
public class BaiduUtil {
    /**
     * Returns a fresh instance on every call, and the activity is not kept.
     */
    public static BaiduUtil getInstance(Activity activity) {
        return new BaiduUtil();
    }

    public void loadSplashAd(Activity activity, ViewGroup container, OnBaiduSplashAdListen listen) {
        new SplashAd(AdConfig.baidu_splashId).show(container, new SplashAd.Listener() {
            @Override
            public void onFailed(int code, String reason) {
                // The code and reason are joined as "code:reason", so code 5 with reason "no fill"
                // becomes "5:no fill".
                listen.onAdFailed(code + ":" + reason);
            }

            @Override
            public void onShown() {
                listen.onAdPresent();
            }

            @Override
            public void onEnded() {
                listen.onAdDismissed();
            }
        });
    }
}
