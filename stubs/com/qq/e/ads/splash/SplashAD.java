// Stand-in for a GDT splash ad: a green placeholder (see adstandin.StandInSplash).
package com.qq.e.ads.splash;

import adstandin.StandInSplash;

public class SplashAD extends StandInSplash {
    public SplashAD(String slotId) {
        super(slotId, 0xFF2E7D32);
    }
}
