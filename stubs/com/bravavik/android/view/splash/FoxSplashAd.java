// Stand-in for the splash ad of the SDK behind FoxSDK: a teal placeholder (see adstandin.StandInSplash).
package com.bravavik.android.view.splash;

import adstandin.StandInSplash;

public class FoxSplashAd extends StandInSplash {
    public FoxSplashAd(String slotId) {
        super(slotId, 0xFF00838F);
    }
}
