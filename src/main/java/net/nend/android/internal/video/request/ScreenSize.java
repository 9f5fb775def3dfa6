/*
 * Width and height copied from ScreenSizeBuilder; toJson writes both keys on every call, nested
 * under DeviceInfo's screenSize.
 */
package net.nend.android.internal.video.request;

import org.json.JSONException;
import org.json.JSONObject;

class ScreenSize {
    final int width;
    final int height;

    ScreenSize(ScreenSizeBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("width", width).put("height", height);
    }
}
