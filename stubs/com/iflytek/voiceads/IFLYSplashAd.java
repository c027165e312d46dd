// Stand-in for an iFlytek splash ad: an orange placeholder (see adstandin.StandInSplash).
package com.iflytek.voiceads;

import adstandin.StandInSplash;

public class IFLYSplashAd extends StandInSplash {
    public IFLYSplashAd(String slotId) {
        super(slotId, 0xFFEF6C00);
    }
}
