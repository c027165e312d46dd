// Stand-in for a Pangle splash ad: a blue placeholder view (see adstandin.StandInSplash).
package com.bytedance.sdk.openadsdk;

import android.view.View;

import adstandin.StandInSplash;

public class TTSplashAd extends StandInSplash {
    public TTSplashAd(String slotId) {
        super(slotId, 0xFF1565C0);
    }

    public View getSplashView() {
        return view;
    }
}
