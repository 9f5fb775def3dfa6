/*
 * Mutable holder for a whole ad request; build passes the whole holder to the VideoRequest
 * constructor. It owns one DeviceInfoBuilder and one AppInfoBuilder. Callers fill those in
 * separate steps, build them, and store the results with setDeviceInfo and setAppInfo.
 */
package net.nend.android.internal.video.request;

import android.text.TextUtils;

class RequestBuilder {
    int adType;
    long timestamp;
    String appId;
    String spotId;
    String sdkName;
    String sdkVersion;
    AppInfo appInfo;
    DeviceInfo deviceInfo;
    /**
     * Created together with this builder, so earlier pipeline steps can set adId and the key
     * before buildRequest fills the rest.
     */
    final DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
    final AppInfoBuilder appInfoBuilder = new AppInfoBuilder();

    RequestBuilder() {
    }

    RequestBuilder setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    RequestBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    RequestBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    RequestBuilder setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
    }

    RequestBuilder setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    VideoRequest build() {
        return new VideoRequest(this);
    }

    RequestBuilder setSpotId(String spotId) {
        // A null or empty spot id is ignored, leaving spotId as it was.
        if (!TextUtils.isEmpty(spotId)) this.spotId = spotId;
        return this;
    }

    RequestBuilder setSdkName(String sdkName) {
        this.sdkName = sdkName;
        return this;
    }

    RequestBuilder setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }
}
