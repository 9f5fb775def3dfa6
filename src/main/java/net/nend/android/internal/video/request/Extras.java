/*
 * Three JSON slots copied from ExtrasBuilder, which toJson nests as they are under ad, video and
 * ext inside the device object.
 */
package net.nend.android.internal.video.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A null slot is left out of the JSON.
 */
class Extras {
    final JSONObject ad;
    final JSONObject video;
    final JSONObject ext;

    Extras(ExtrasBuilder builder) {
        this.ad = builder.ad;
        this.video = builder.video;
        this.ext = builder.ext;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("ad", ad).put("video", video).put("ext", ext);
    }
}
