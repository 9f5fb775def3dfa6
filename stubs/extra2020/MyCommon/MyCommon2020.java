// Stand-in for the extra2020 ad and promotion library's common helpers (ads are not rebuilt): each call is logged.
package extra2020.MyCommon;

import android.app.Activity;
import android.util.Log;

public class MyCommon2020 {
    public static final String TAG = "myinfo2020";
    // Set when the player leaves a game; the main menu would then show an interstitial ad.
    public static boolean toShowAdmob = false;

    public static void NSLog(String text) {
        Log.i(TAG, text);
    }

    // Ads are off in this stand-in.
    public static boolean is_admob_on() {
        return false;
    }

    public static void viewControlChangedTo_withInter(Activity activity, boolean withInter) {
        NSLog("viewControlChangedTo_withInter " + activity + " " + withInter);
    }

    public static void call_superTimer(String id, int flag) {
        NSLog("call_superTimer " + id + " " + flag);
    }
}
