// Stand-in for the OneWay SDK's set-up: there is no ad network to set up here.
package mobi.oneway.export.Ad;

import android.app.Activity;

public class OnewaySdk {
    public static void configure(Activity activity, String publishId) {
    }
}
