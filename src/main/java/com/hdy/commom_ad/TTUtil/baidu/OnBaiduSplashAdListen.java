/*
 * Events of a Baidu splash ad, as BaiduUtil delivers them.
 */
package com.hdy.commom_ad.TTUtil.baidu;

public interface OnBaiduSplashAdListen {
    void onAdPresent();

    void onAdClick();

    void onAdFailed(String reason);

    void onAdDismissed();

    void onLpClosed();
}
