// Stand-in for the extra2020 library's own-ad view (ads are not rebuilt): the call is logged.
package extra2020.MyCommon;

import android.app.Activity;

public class MySelfAd {
    public static void loadAdToViewContr(Activity activity) {
        MyCommon2020.NSLog("loadAdToViewContr " + activity);
    }
}
