// Stand-in for the iFlytek SDK's set-up: there is no ad network to set up here.
package com.iflytek.voiceads;

import android.content.Context;

public class IFLYAdSDK {
    public static void setParameter(String key, String value) {
    }

    public static void init(Context context) {
    }
}
