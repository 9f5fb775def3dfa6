package net.nend.android.internal.connection;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;

/**
 * Gives the advertising ID. Must run off the main thread.
 */
public class RequestCallable implements Callable {
    private final Context context;

    public RequestCallable(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception e) {
            // No advertising-ID service on this device.
            return "";
        }
    }
}
