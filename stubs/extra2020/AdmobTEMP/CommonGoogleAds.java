// Stand-in for the extra2020 library's Google ads wrapper (ads are not rebuilt): the call is logged.
package extra2020.AdmobTEMP;

import extra2020.MyCommon.MyCommon2020;

public class CommonGoogleAds {
    public static void try_show_inter() {
        MyCommon2020.NSLog("try_show_inter");
    }
}
