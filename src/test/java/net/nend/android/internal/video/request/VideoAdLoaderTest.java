/*
 * Exercises VideoAdLoader against a local VideoAdServer on the loopback address, which starts once
 * for the class and puts its base URL in the videoad.server system property; spot 101 is the only
 * spot given a video. Each test starts a load and then calls await, which pumps the Robolectric
 * main looper until the task's onFinally callback fires and returns the result or failure. The
 * first test checks the JSON body the loader posts, that a loaded ad with a video is kept in the
 * AdSource preferences and sent back as ext on the next request, and that the video lands in the
 * cache directory. The second checks that a 400 reply becomes an ApiException.
 */
package net.nend.android.internal.video.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.io.File;
import java.nio.file.Files;

import net.nend.android.internal.connection.info.AdSource;
import net.nend.android.internal.error.ApiException;
import net.nend.android.internal.model.ad.InterstitialVideoAd;
import net.nend.android.internal.model.ad.RewardedVideoAd;
import net.nend.android.internal.task.Task;
import net.nend.android.stub.VideoAdServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoAdLoaderTest {
    /**
     * The cached file is later compared with these four bytes one by one.
     */
    private static final byte[] VIDEO = {1, 2, 3, 4};
    private static VideoAdServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // before VideoAdLoader loads: its endpoint URLs are fixed then
        server = new VideoAdServer();
        System.setProperty("videoad.server", server.start());
        // Spot 202 gets no video here, so the server answers its ad without a videoUrl.
        server.addVideo("101", VIDEO);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("videoad.server");
    }

    /** Runs the main looper until the task finishes; gives {value, failure}. */
    private static Object[] await(Task task) throws InterruptedException {
        // The third slot is a done flag, because a finished task can leave both value and failure
        // null.
        Object[] out = new Object[3];
        task.onFinally((r, e) -> { out[0] = r; out[1] = e; out[2] = true; });
        // Allows up to 500 rounds of 10 ms sleeps; each idle runs whatever is queued on the main
        // looper, so callbacks delivered there can fire.
        for (int i = 0; i < 500 && out[2] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("task finished", out[2] != null);
        return out;
    }

    @Test
    public void loadsAnAdFromTheRequestSavesItAndFetchesItsVideo() throws Exception {
        SharedPreferences kept = context.getSharedPreferences(AdSource.PREFS, Context.MODE_PRIVATE);
        // commit writes synchronously, so the stored meta and settings are in place before the
        // loader is built and reads them; they should come back as extras.ad and extras.video.
        kept.edit().putString(AdSource.META, "{\"m\":1}").putString(AdSource.SETTINGS, "{\"s\":2}").commit();
        VideoAdLoader loader = new VideoAdLoader(context);
        long before = System.currentTimeMillis();

        InterstitialVideoAd ad = (InterstitialVideoAd) await(loader.loadInterstitial(3, "app7", "101", "key9"))[0];
        assertEquals("interstitial-101", ad.id);
        assertEquals(server.getBaseUrl() + "/video/101.mp4", ad.videoUrl);
        JSONObject sent = new JSONObject(server.getLastRequest());
        JSONObject app = sent.getJSONObject("app");
        JSONObject device = sent.getJSONObject("device");
        JSONObject extras = device.getJSONObject("extras");
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Joining three fields into one string checks them in a single assertion, e.g. adType 3,
        // appId app7, spotId 101 give "3 app7 101".
        assertEquals("3 app7 101", sent.getInt("adType") + " " + sent.getString("appId") + " " + sent.getString("spotId"));
        assertEquals(context.getPackageName() + " 1.0 key9",
                app.getString("packageName") + " " + app.getString("versionName") + " " + app.getString("key"));
        assertEquals(2, device.getInt("platform"));
        assertEquals(Build.MODEL, device.getString("model"));
        assertEquals("en", device.getString("language"));
        assertEquals(1, device.getInt("orientation"));
        assertEquals(metrics.widthPixels, device.getJSONObject("screenSize").getInt("width"));
        assertEquals(metrics.heightPixels, device.getJSONObject("screenSize").getInt("height"));
        assertEquals(VideoAdLoader.getMusicVolume(context), device.getInt("volume"));
        long timestamp = sent.getLong("timestamp");
        // The timestamp must fall between the moment before the load and now.
        assertTrue(timestamp >= before && timestamp <= System.currentTimeMillis());
        // No ad is kept yet on this first request, so ext must be absent.
        assertEquals("{\"m\":1} {\"s\":2} false", extras.get("ad") + " " + extras.get("video") + " " + extras.has("ext"));
        assertFalse(device.has("adId"));

        // the kept ad goes out as ext; an ad without a video is neither kept nor fetched
        RewardedVideoAd rewarded = (RewardedVideoAd) await(loader.loadRewarded(3, "app7", "202", "key9"))[0];
        assertEquals("rewarded-202", rewarded.id);
        assertEquals("interstitial-101", new JSONObject(server.getLastRequest())
                .getJSONObject("device").getJSONObject("extras").getJSONObject("ext").getString("id"));
        // The kept ad is still the interstitial, so loading the video-less rewarded ad did not
        // replace it.
        assertEquals(ad.json.toString(), kept.getString(AdSource.AD, null));

        File video = new File(context.getCacheDir(), "101.mp4");
        // The video download can finish after the task does, so this polls the file size for up to
        // 500 rounds of 10 ms.
        for (int i = 0; i < 500 && video.length() < VIDEO.length; i++) {
            Thread.sleep(10);
        }
        assertArrayEquals(VIDEO, Files.readAllBytes(video.toPath()));
    }

    @Test
    public void anErrorStatusFailsWithApiException() throws Exception {
        // An empty spotId makes the server answer 400 with an error body; slot 1 of await's array
        // holds the failure.
        ApiException e = (ApiException) await(new VideoAdLoader(context).loadInterstitial(3, "app7", "", "key9"))[1];
        assertEquals(400, e.status);
        assertEquals("{\"error\":\"spotId missing\"}", e.body);
    }
}
