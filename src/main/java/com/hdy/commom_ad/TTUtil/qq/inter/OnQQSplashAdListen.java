/*
 * GDT splash events from QQAdUtil. A failure arrives as an AdError rather than as text.
 */
package com.hdy.commom_ad.TTUtil.qq.inter;

import com.qq.e.comm.util.AdError;

public interface OnQQSplashAdListen {
    void onADExposure();

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADDismissed();

    void onADLoaded(long expireTimestamp);

    void onNoAD(AdError adError);
}
