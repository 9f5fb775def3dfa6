package net.nend.android.internal.model.ad;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad as the server sent it. videoUrl is "" when the ad has no video.
 */
public class VideoAd {
    public final String id;
    public final String videoUrl;
    /**
     * The server's JSON, kept on the device for the next request.
     */
    public final JSONObject json;

    VideoAd(JSONObject json) throws JSONException {
        this.id = json.getString("id");
        this.videoUrl = json.optString("videoUrl");
        this.json = json;
    }
}
