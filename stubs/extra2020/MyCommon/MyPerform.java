// Stand-in for the extra2020 library's promotion actions (not rebuilt): no pending action, each call is logged.
package extra2020.MyCommon;

import java.util.ArrayList;

public class MyPerform {
    // Pending promotion actions; while one is pending, MainActivity hands its intents here.
    public static ArrayList arr_some = new ArrayList();

    public static void myAct_doWith(String uri) {
        MyCommon2020.NSLog("myAct_doWith " + uri);
    }
}
