/*
 * Events of an iFlytek splash ad, as IflytekUtil delivers them.
 */
package com.hdy.commom_ad.TTUtil.iflytek;

public interface OnIflytekSplashAdListen {
    void onAdExposure();

    void onAdSkip();

    void onAdTimeOver();

    void onAdClick();

    void onAdFailed(String reason);
}
