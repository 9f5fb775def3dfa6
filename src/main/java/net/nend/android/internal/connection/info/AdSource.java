/*
 * Reads the JSON the SDK kept in one private SharedPreferences file, one key per kind: meta,
 * settings or ad. Each load returns a Task that is already settled. VideoClient.save writes the ad
 * key of the same file through PREFS and AD.
 */
package net.nend.android.internal.connection.info;

import android.content.Context;
import android.content.SharedPreferences;

import net.nend.android.internal.task.Task;
import net.nend.android.internal.task.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON kept on the device for the next request, one preference per kind. Each load gives
 * null when nothing is kept.
 */
public class AdSource {
    /**
     * VideoClient uses PREFS and AD to write the saved ad, so changing either one breaks the link
     * between writer and reader.
     */
    public static final String PREFS = "net.nend.android.video";
    public static final String META = "meta";
    public static final String SETTINGS = "settings";
    public static final String AD = "ad";
    private final SharedPreferences preferences;

    public AdSource(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public Task loadMeta() {
        return load(META);
    }

    public Task loadSettings() {
        return load(SETTINGS);
    }

    public Task loadAd() {
        return load(AD);
    }

    /**
     * Text that is not valid JSON gives a failed Task that carries the JSONException. The caller
     * learns of it through the Task and never has it thrown at them.
     */
    private Task load(String key) {
        String text = this.preferences.getString(key, null);
        try {
            return Tasks.completed(text == null ? null : new JSONObject(text));
        } catch (JSONException e) {
            return Tasks.failed(e);
        }
    }
}
