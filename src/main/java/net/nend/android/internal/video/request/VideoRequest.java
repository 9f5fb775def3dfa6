/*
 * Top-level video ad request copied from RequestBuilder. toJson writes the scalar fields and nests
 * AppInfo under app and DeviceInfo under device. It returns the whole body as the string
 * ParseResponseStep POSTs.
 */
package net.nend.android.internal.video.request;

import org.json.JSONException;
import org.json.JSONObject;

class VideoRequest {
    final int adType;
    final long timestamp;
    final String appId;
    final String spotId;
    final String sdkName;
    final String sdkVersion;
    final AppInfo appInfo;
    final DeviceInfo deviceInfo;

    VideoRequest(RequestBuilder builder) {
        this.adType = builder.adType;
        this.timestamp = builder.timestamp;
        this.appId = builder.appId;
        this.spotId = builder.spotId;
        this.sdkName = builder.sdkName;
        this.sdkVersion = builder.sdkVersion;
        this.appInfo = builder.appInfo;
        this.deviceInfo = builder.deviceInfo;
    }

    /**
     * The request body. A null spot ID is left out.
     */
    String toJson() throws JSONException {
        // appInfo and deviceInfo must be non-null because their toJson is called directly.
        // timestamp is written as a long number. Any null string, not only the spot ID, drops out
        // because put removes the key.
        return new JSONObject()
                .put("adType", adType)
                .put("timestamp", timestamp)
                .put("appId", appId)
                .put("spotId", spotId)
                .put("sdkName", sdkName)
                .put("sdkVersion", sdkVersion)
                .put("app", appInfo.toJson())
                .put("device", deviceInfo.toJson())
                .toString();
    }
}
