// Stand-in for a OneWay splash ad: a purple placeholder (see adstandin.StandInSplash).
package mobi.oneway.export.Ad;

import adstandin.StandInSplash;

public class OWSplashAd extends StandInSplash {
    public OWSplashAd(String slotId) {
        super(slotId, 0xFF6A1B9A);
    }
}
