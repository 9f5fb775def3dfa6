/*
 * Mutable holder for the device fields of a request. Chained setters fill it, and build passes the
 * whole holder to the DeviceInfo constructor. In VideoAdLoader, the ad id step sets adId first,
 * and buildRequest fills the remaining fields later.
 */
package net.nend.android.internal.video.request;

import android.text.TextUtils;

class DeviceInfoBuilder {
    int platform;
    String osVersion;
    String model;
    String userAgent;
    String adId;
    String language;
    /**
     * VideoAdLoader.getOrientation stores 1 here for portrait and 2 for any other orientation.
     */
    int orientation;
    /**
     * Current index of the music stream, as returned by AudioManager, not a percentage.
     */
    int volume;
    ScreenSize screenSize;
    Extras extras;
    boolean trackingLimited;
    /**
     * VideoAdLoader leaves this null when the phone-state permission is not granted.
     */
    String carrierName;

    DeviceInfoBuilder setPlatform(int platform) {
        this.platform = platform;
        return this;
    }

    DeviceInfoBuilder setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    DeviceInfoBuilder setOrientation(int serverValue) {
        orientation = serverValue;
        return this;
    }

    DeviceInfoBuilder setModel(String model) {
        // A null model becomes an empty string, so this field is never null after this setter
        // runs.
        this.model = (model == null) ? "" : model;
        return this;
    }

    DeviceInfoBuilder setVolume(int volume) {
        this.volume = volume;
        return this;
    }

    DeviceInfoBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    DeviceInfoBuilder setAdId(String adId) {
        // A null or empty id is ignored, so adId stays null unless an earlier call set it.
        if (!TextUtils.isEmpty(adId)) this.adId = adId;
        return this;
    }

    DeviceInfoBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }

    DeviceInfoBuilder setCarrierName(String carrierName) {
        this.carrierName = carrierName;
        return this;
    }

    DeviceInfoBuilder setScreenSize(ScreenSize screenSize) {
        this.screenSize = screenSize;
        return this;
    }

    DeviceInfoBuilder setExtras(Extras extras) {
        this.extras = extras;
        return this;
    }

    DeviceInfoBuilder setTrackingLimited(boolean trackingLimited) {
        this.trackingLimited = trackingLimited;
        return this;
    }

    DeviceInfo build() {
        return new DeviceInfo(this);
    }
}
