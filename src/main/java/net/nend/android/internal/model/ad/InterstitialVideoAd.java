/*
 * Interstitial kind of VideoAd. The constructor is package-private, so fromJson is the way in from
 * outside, and it throws JSONException when id is missing.
 */
package net.nend.android.internal.model.ad;

import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialVideoAd extends VideoAd {
    InterstitialVideoAd(JSONObject json) throws JSONException {
        super(json);
    }

    public static InterstitialVideoAd fromJson(JSONObject json) throws JSONException {
        return new InterstitialVideoAd(json);
    }
}
