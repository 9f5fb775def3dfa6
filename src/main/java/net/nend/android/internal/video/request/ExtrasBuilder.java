/*
 * Holds the ad, video and ext JSON objects and passes them whole to the Extras constructor. The
 * setters do no checks, so any of the three may be null.
 */
package net.nend.android.internal.video.request;

import org.json.JSONObject;

class ExtrasBuilder {
    JSONObject ad;
    JSONObject video;
    JSONObject ext;

    ExtrasBuilder() {
    }

    ExtrasBuilder setAd(JSONObject ad) {
        this.ad = ad;
        return this;
    }

    ExtrasBuilder setVideo(JSONObject video) {
        this.video = video;
        return this;
    }

    ExtrasBuilder setExt(JSONObject ext) {
        this.ext = ext;
        return this;
    }

    Extras build() {
        return new Extras(this);
    }
}
