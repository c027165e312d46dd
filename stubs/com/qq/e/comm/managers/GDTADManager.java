// Stand-in for the GDT SDK's set-up: there is no ad network to set up here.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    private static final GDTADManager instance = new GDTADManager();

    public static GDTADManager getInstance() {
        return instance;
    }

    public void initWith(Context context, String appId) {
    }
}
