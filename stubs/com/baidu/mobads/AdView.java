// Stand-in for the Baidu SDK's set-up: there is no ad network to set up here.
package com.baidu.mobads;

import android.content.Context;

public class AdView {
    public static void setAppSid(Context context, String appSid) {
    }
}
