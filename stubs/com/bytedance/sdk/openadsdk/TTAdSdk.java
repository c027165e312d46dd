// Stand-in for the Pangle SDK's set-up: there is no ad network to set up here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public static void init(Context context, String appId) {
    }
}
