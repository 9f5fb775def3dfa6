// Stand-in for the extra2020 library's timer-app intents and achievement view (not rebuilt): each call is logged.
package extra2020.MyCommon;

import android.app.Activity;
import android.content.Intent;

public class MyInOut2020 {
    public static void dealIntentFromTimer(Intent intent) {
        MyCommon2020.NSLog("dealIntentFromTimer " + intent);
    }

    public static void setAchievementView(Activity activity, int achievement) {
        MyCommon2020.NSLog("setAchievementView " + activity + " " + achievement);
    }
}
