/*
 * Events of a OneWay splash ad from OneWayAdUtil. An error arrives as "code:reason" text.
 */
package com.hdy.commom_ad.TTUtil.oneway;

public interface OnOneWaySplashAdListen {
    void onAdShow();

    void onAdClick(long l);

    void onAdError(String reason);

    void onAdFinish();
}
