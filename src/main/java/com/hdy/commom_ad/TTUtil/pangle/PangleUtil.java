/*
 * Loads a Pangle splash ad for the activity given to getInstance, using
 * AdConfig.pangolin_splashId. The loaded ad object goes to the listener, which shows it itself;
 * unlike the other networks here, no container is passed in.
 */
package com.hdy.commom_ad.TTUtil.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.hdy.commom_ad.TTUtil.AdConfig;
import com.hdy.commom_ad.TTUtil.pangle.inter.OnPangleSplashAdListen;

/**
 * Pangle's splash ad: the loaded ad goes to the listener, which shows its view.
 */
public class PangleUtil {
    private final Activity activity;

    private PangleUtil(Activity activity) {
        this.activity = activity;
    }

    public static PangleUtil getInstance(Activity activity) {
        return new PangleUtil(activity);
    }

    public void loadSplashAd(OnPangleSplashAdListen listen) {
        TTSplashAd ad = new TTSplashAd(AdConfig.pangolin_splashId);
        // The SDK callbacks are registered before load returns, so a failure or end can reach the
        // listener while loading.
        boolean loaded = ad.load(activity, new TTSplashAd.Listener() {
            @Override
            public void onFailed(int code, String reason) {
                listen.onError(code + ":" + reason);
            }

            @Override
            public void onShown() {
            }

            @Override
            public void onEnded() {
                listen.onComplete();
            }
        });
        // The ad is handed over only when load returns true. Otherwise the listener hears of it
        // only through the callbacks above.
        if (loaded) {
            listen.onSplashAdLoad(ad);
        }
    }
}
