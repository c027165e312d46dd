// Stand-in for a Baidu splash ad: a red placeholder (see adstandin.StandInSplash).
package com.baidu.mobads;

import adstandin.StandInSplash;

public class SplashAd extends StandInSplash {
    public SplashAd(String slotId) {
        super(slotId, 0xFFC62828);
    }
}
