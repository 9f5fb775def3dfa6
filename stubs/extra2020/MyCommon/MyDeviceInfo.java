// Stand-in for the extra2020 library's device info and review dialog (not rebuilt): dialog calls are logged.
package extra2020.MyCommon;

public class MyDeviceInfo {
    // Kept up to date by NetWorkStateReceiver.
    public static boolean isNetOK = true;

    public static void initDialogReview() {
        MyCommon2020.NSLog("initDialogReview");
    }

    public static void showDialogReview() {
        MyCommon2020.NSLog("showDialogReview");
    }
}
