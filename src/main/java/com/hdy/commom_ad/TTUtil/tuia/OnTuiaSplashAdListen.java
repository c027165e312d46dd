/*
 * Splash events of the FoxSDK-backed ad from TuiaAdUtil. onError receives "code:reason" text.
 */
package com.hdy.commom_ad.TTUtil.tuia;

public interface OnTuiaSplashAdListen {
    void onError(String errorCode);

    void onReceiveAd();

    void onAdExposure();

    void onAdClick();

    void onCloseClick();

    void onAdActivityClose();

    void onTimeOut();
}
