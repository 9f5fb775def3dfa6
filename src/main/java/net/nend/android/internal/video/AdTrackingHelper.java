package net.nend.android.internal.video;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdTrackingHelper {
    /**
     * False when the advertising-ID service is absent or cannot be asked from this thread.
     */
    public static boolean isTrackingLimited(Context context) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled();
        } catch (Exception e) {
            return false;
        }
    }
}
