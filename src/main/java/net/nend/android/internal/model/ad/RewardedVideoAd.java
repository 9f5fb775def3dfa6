/*
 * Rewarded kind of VideoAd. The constructor is package-private, so fromJson is the way in, and it
 * throws JSONException when id is missing.
 */
package net.nend.android.internal.model.ad;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardedVideoAd extends VideoAd {
    RewardedVideoAd(JSONObject json) throws JSONException {
        super(json);
    }

    public static RewardedVideoAd fromJson(JSONObject json) throws JSONException {
        return new RewardedVideoAd(json);
    }
}
