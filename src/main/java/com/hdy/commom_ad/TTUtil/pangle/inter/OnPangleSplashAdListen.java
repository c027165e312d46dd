/*
 * Pangle splash events from PangleUtil. onSplashAdLoad hands over the loaded ad so the listener
 * can show it.
 */
package com.hdy.commom_ad.TTUtil.pangle.inter;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public interface OnPangleSplashAdListen {
    void onSplashAdLoad(TTSplashAd ad);

    void onError(String reason);

    void onComplete();

    void onSkip();
}
