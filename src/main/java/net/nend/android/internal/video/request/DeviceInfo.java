/*
 * Device description copied field by field from DeviceInfoBuilder. toJson writes it as the object
 * VideoRequest places under device, with ScreenSize and Extras nested as objects of their own.
 * Primitive fields are written even at 0 or false.
 */
package net.nend.android.internal.video.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Null fields (no ad ID, no carrier name) are left out of the JSON.
 */
class DeviceInfo {
    final int platform;
    final String osVersion;
    final String model;
    final String userAgent;
    final String adId;
    final String language;
    final int orientation;
    final int volume;
    /**
     * Must not be null: toJson calls screenSize.toJson directly.
     */
    final ScreenSize screenSize;
    final Extras extras;
    final boolean trackingLimited;
    final String carrierName;

    DeviceInfo(DeviceInfoBuilder builder) {
        this.platform = builder.platform;
        this.osVersion = builder.osVersion;
        this.model = builder.model;
        this.userAgent = builder.userAgent;
        this.adId = builder.adId;
        this.language = builder.language;
        this.orientation = builder.orientation;
        this.volume = builder.volume;
        this.screenSize = builder.screenSize;
        // Must not be null: toJson calls extras.toJson directly, though each slot inside may be
        // null.
        this.extras = builder.extras;
        this.trackingLimited = builder.trackingLimited;
        this.carrierName = builder.carrierName;
    }

    /**
     * Strings drop out when null because put removes the key. A null screenSize or extras throws
     * NullPointerException here instead of being left out.
     */
    JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("platform", platform)
                .put("osVersion", osVersion)
                .put("model", model)
                .put("userAgent", userAgent)
                .put("adId", adId)
                .put("language", language)
                .put("orientation", orientation)
                .put("volume", volume)
                .put("screenSize", screenSize.toJson())
                .put("extras", extras.toJson())
                .put("trackingLimited", trackingLimited)
                .put("carrierName", carrierName);
    }
}
