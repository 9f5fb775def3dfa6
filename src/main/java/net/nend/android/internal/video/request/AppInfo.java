/*
 * App identity copied from AppInfoBuilder; toJson writes it as the object VideoRequest puts under
 * app.
 */
package net.nend.android.internal.video.request;

import org.json.JSONException;
import org.json.JSONObject;

class AppInfo {
    final String packageName;
    final String versionName;
    final String key;

    AppInfo(AppInfoBuilder builder) {
        this.packageName = builder.packageName;
        this.versionName = builder.versionName;
        this.key = builder.key;
    }

    /**
     * JSONObject.put with a null value removes the key, so a null version name or key drops out of
     * the JSON.
     */
    JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("packageName", packageName)
                .put("versionName", versionName)
                .put("key", key);
    }
}
